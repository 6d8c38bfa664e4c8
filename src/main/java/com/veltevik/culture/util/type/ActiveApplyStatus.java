/*
 * Int codes 0 to 3 tracking an application from not yet applied through success or failure.
 */
package com.veltevik.culture.util.type;

public class ActiveApplyStatus {
    public final static int NOW_APPLY = 0;//立即申请
    public final static int ING_APPLY = 1;//申请中
    public final static int SUCESS_APPLY = 2;//申请成功
    public final static int FAIL_APPLY = 3;//申请失败
}
