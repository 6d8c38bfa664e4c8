/*
 * Sends the account-creation requests: a direct sign-up with phone, verification code and
 * password, and a two-step real-name sign-up. Each method puts its arguments into a map under the
 * server's field names and serializes it with JsonUtils.paramToJson into a JSON request body. It
 * then calls the matching ApiService endpoint, maps the reply through ResultFilter, applies
 * TransformUtils.defaultSchedulers and delivers the outcome to the caller's RequestCallBack
 * through DefaultHttpSubscriber. The only state kept between calls is the injected service.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;
import com.veltevik.culture.util.Base64Encoder;
import com.veltevik.culture.util.RSAUtils;
import com.veltevik.culture.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 注册business
 */
public class RegisterInteractor {
    /**
     * The service every request goes through; it is set once by the injected constructor and never
     * replaced.
     */
    private final ApiService apiService;

    @Inject
    public RegisterInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The password goes out exactly as passed in pad, while netRegisterStep2 encrypts it; the
     * returned Subscription lets the caller unsubscribe so the callback is no longer reached.
     */
    public Subscription netRegister(String phone, String code, String pad, RequestCallBack<User> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        // The stored client id is read on every call and sent as usercid, so a value saved later
        // is picked up by the next registration.
        String clientid = SpUtils.getInstance().getStringValue("clientId");
        paramNetMap.put("telephone", phone);
        paramNetMap.put("verify", code);
        paramNetMap.put("password", pad);
        paramNetMap.put("usercid", clientid);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.netRegister(body)
                .map(new ResultFilter<User>())
                .compose(TransformUtils.<User>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }


    /**
     * 实名制认证第一步
     *
     * @param phone
     * @param idcard
     * @param realname
     * @param mRequestCallBack
     * @return
     */
    public Subscription netRegisterStep1(String phone, String idcard, String realname, RequestCallBack<Object> mRequestCallBack) {
        // This step sends only the three identity fields, with no code, password or client id; the
        // callback receives a plain Object.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("telephone", phone);
        paramMap.put("idcard", idcard);
        paramMap.put("realname", realname);
        String jsonStr = JsonUtils.paramToJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        return apiService.netRegisterStep1(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * 实名制认证第二步
     *
     * @param phone
     * @param idcard
     * @param realname
     * @param verifyCode
     * @param password
     * @param mRequestCallBack
     * @return
     */
    public Subscription netRegisterStep2(String phone, String idcard, String realname, String verifyCode, String password,
                                         RequestCallBack<User> mRequestCallBack) {
        Map<String, Object> paramMap = new HashMap<>();
        String clientid = SpUtils.getInstance().getStringValue("clientId");
        paramMap.put("telephone", phone);
        paramMap.put("idcard", idcard);
        paramMap.put("realname", realname);
        paramMap.put("verify", verifyCode);
        try {
            // The password is RSA-encrypted with the public key and then Base64-encoded so the
            // bytes fit in a JSON string; getBytes() uses the platform default charset.
            paramMap.put("password", Base64Encoder.encode(RSAUtils.encryptByPublicKey(password.getBytes())));
        } catch (Exception e) {
            // If encryption throws, only the stack trace is printed and the request still goes
            // out, with no password key in the map.
            e.printStackTrace();
        }
        paramMap.put("usercid", clientid);

        String jsonStr = JsonUtils.paramToJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        return apiService.netRegisterStep2(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<User>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }
}
