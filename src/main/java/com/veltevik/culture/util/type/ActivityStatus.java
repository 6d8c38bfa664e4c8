/*
 * Int codes 1 to 3 for an activity that has not started, is running, or has ended.
 */
package com.veltevik.culture.util.type;

public class ActivityStatus {

    public final static int NO_START = 1;//未开始
    public final static int START = 2;//开始中
    public final static int FINISH = 3;//已经结束
}
