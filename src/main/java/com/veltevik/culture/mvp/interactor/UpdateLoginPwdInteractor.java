/*
 * Sends the two password-change requests, one authorised by a verification code and one by the old
 * password. updateLoginPwd sends the password as given with a hashed code-plus-timestamp, while
 * modifyLoginPwd RSA-encrypts both passwords and Base64-encodes them. Both post JSON through
 * ApiService, filter the reply with ResultFilter, apply the default schedulers and report to the
 * callback via DefaultHttpSubscriber.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;
import com.veltevik.culture.util.Base64Encoder;
import com.veltevik.culture.util.RSAUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 修改登录密碼/忘记登录密碼
 */
public class UpdateLoginPwdInteractor {
    /**
     * Service behind both password calls; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public UpdateLoginPwdInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The password is sent unencrypted; the code itself never leaves the device, only its hash
     * together with the timestamp used to make it.
     */
    public Subscription updateLoginPwd(String phone, String password, String code, RequestCallBack<Object> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("telephone", phone);
        paramNetMap.put("password", password);
        String date = Calendar.getInstance().getTimeInMillis() + "";
        // Keeping the first 10 digits of the millisecond clock gives seconds, e.g. 1234567890123
        // becomes 1234567890, and the same string is sent as date so both sides hash identical
        // input.
        date = date.substring(0, 10);
        paramNetMap.put("date", date);
        //加密前为：验证码+秒级时间戳
        String verifyStr = code + date;
        // With code 4321 and date 1234567890, the string hashed by JsonUtils.getMD5FromStr is
        // 43211234567890.
        paramNetMap.put("verify", JsonUtils.getMD5FromStr(verifyStr));
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.updateLoginPwd(body).map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * 修改登录密碼:Rsa加密
     *
     * @param oldPwd
     * @param newPwd
     * @param mRequestCallBack
     * @return
     */
    public Subscription modifyLoginPwd(String oldPwd, String newPwd, RequestCallBack<Object> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        try {
            // Both passwords are encrypted before either is put into the map, so if either
            // encryption throws, the map stays empty.
            oldPwd = Base64Encoder.encode(RSAUtils.encryptByPublicKey(oldPwd.getBytes()));
            newPwd = Base64Encoder.encode(RSAUtils.encryptByPublicKey(newPwd.getBytes()));
            paramNetMap.put("oldpassword", oldPwd);
            paramNetMap.put("newpassword", newPwd);
        } catch (Exception e) {
            // On failure only the stack trace is printed and the request is still sent with
            // whatever the map holds, possibly an empty body.
            e.printStackTrace();
        }
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.modifyLoginPwd(body).map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }
}
