/*
 * Handles the payment password calls: reading its status, setting, validating, modifying and
 * resetting it, and switching the avoidClose flag. Each method fills a map, converts it to JSON
 * with JsonUtils and posts it as an application/json RequestBody through ApiService. The result is
 * subscribed through ResultFilter, the default schedulers and a DefaultHttpSubscriber around the
 * caller's callback. Only resetPayPwd adds derived fields: a time value and an MD5 check value
 * built from it.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class PayPasswordInteractor {

    private final ApiService apiService;

    @Inject
    public PayPasswordInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The map stays empty, so the body is whatever paramToJson produces for no parameters; the
     * Condition callback receives the status.
     */
    public Subscription getPayPwdStatus(RequestCallBack<Condition> back) {
        Map<String, Object> maps = new HashMap<>();
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getPayPwdStatus(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    public Subscription setPayPwd(String telephone, String payPassword, String avoidClose, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("telephone", telephone);
        maps.put("payPassword", payPassword);
        maps.put("avoidClose", avoidClose);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.setPayPassword(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * validatePayPwd and modifyPayPwd both send the current password under the lower-case key
     * oldpassword; modifyPayPwd also sends newpassword.
     */
    public Subscription validatePayPwd(String oldPassword, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("oldpassword", oldPassword);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.validatePayPassword(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    public Subscription modifyPayPwd(String oldPassword, String newPassword, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("oldpassword", oldPassword);
        maps.put("newpassword", newPassword);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.modifyPayPassword(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    public Subscription resetPayPwd(String telephone, String password, String verifySource, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("telephone", telephone);
        maps.put("password", password);
        // Takes the current time in milliseconds as a decimal string and keeps its first 10
        // characters; for a 13-digit millisecond string this cuts the last three digits, leaving
        // the time truncated to whole seconds.
        String date = (Calendar.getInstance().getTimeInMillis() + "").substring(0, 10);
        maps.put("date", date);
        // The same date string is both sent as date and appended to verifySource before hashing,
        // so verify and the date field always come from one clock reading. A null verifySource is
        // concatenated as the text null.
        String verify = verifySource + date;
        // Only the MD5 result of the combined string goes into the map; verifySource itself is
        // never sent.
        String md5 = JsonUtils.getMD5FromStr(verify);
        maps.put("verify", md5);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.resetPayPwd(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * Sends only avoidClose, the same key that setPayPwd includes alongside the new password.
     */
    public Subscription updatePaySwitch(String avoidClose, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("avoidClose", avoidClose);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.updatePaySwitch(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
