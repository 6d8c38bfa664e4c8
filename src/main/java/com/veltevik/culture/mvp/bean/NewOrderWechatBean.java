package com.veltevik.culture.mvp.bean;

import com.veltevik.culture.mvp.bean.order.SignBean;

/**
 * A top-up order for WeChat Pay: the signed values that go into the SDK's PayReq, as SignBean
 * holds them.
 */
public class NewOrderWechatBean extends SignBean {
}
