/*
 * Requests a verification code for a phone number and checks a code the user entered. Each method
 * wraps its fields in a map, serializes it to JSON and posts it through ApiService. The reply is
 * mapped by ResultFilter, scheduled through TransformUtils.defaultSchedulers and reported to the
 * RequestCallBack via DefaultHttpSubscriber. The two calls share nothing but the injected service.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 获取验证码/验证验证码
 */
public class SendVerifyCodeInteractor {
    /**
     * Service behind both calls; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public SendVerifyCodeInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only telephone is sent; the callback type is Object, so the caller learns success or failure
     * rather than a payload.
     */
    public Subscription sendVerifyCode(String phone, RequestCallBack<Object> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("telephone", phone);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.sendVerifyCode(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * Sends the phone and the entered code as verify, the same key the registration calls use for
     * the code; the reply comes back as a Str.
     */
    public Subscription verifyCode(String phone, String code, RequestCallBack<Str> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("telephone", phone);
        paramNetMap.put("verify", code);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.verifyCode(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<Str>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }
}
