/*
 * Checks a payment password with the server. The password goes into a one-entry map under the key
 * payPassword, which JsonUtils turns into JSON and ApiService.checkPayPassword sends as an
 * application/json body. The reply passes through ResultFilter and
 * TransformUtils.defaultSchedulers. A DefaultHttpSubscriber built from the caller's callback then
 * receives it.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ValidatePayPwdInteractor {
    private final ApiService apiService;

    @Inject
    public ValidatePayPwdInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request starts only when subscribe runs at the end of the chain. The returned
     * Subscription lets the caller hold the request or unsubscribe from it.
     */
    public Subscription getPayPwdStatus(String payPassword, RequestCallBack<Object> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("payPassword", payPassword);

        String resultJson = JsonUtils.paramToJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), resultJson.toString());
        return apiService.checkPayPassword(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber(callBack));

    }


}
