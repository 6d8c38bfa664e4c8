/*
 * Asks ApiService.getIntegral for a Balance and delivers the outcome to a RequestCallBack. The
 * body is built from an empty map, so this code sets no fields in it. The response passes through
 * the same ResultFilter, default schedulers and DefaultHttpSubscriber chain as the other
 * interactors.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class IntegralInteractor {
    private final ApiService apiService;

    @Inject
    public IntegralInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Subscription getIntegral(RequestCallBack<Balance> callBack) {
        // The map is created empty and still serialised, because getIntegral takes a RequestBody
        // even when there is nothing to put in it.
        Map<String, Object> map = new HashMap<>();
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getIntegral(bodyEdit)
                .map(new ResultFilter<Balance>())
                .compose(TransformUtils.<Balance>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<Balance>(callBack));
    }
}
