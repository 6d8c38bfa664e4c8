/*
 * Requests the balance of a card. The card string is sent as JSON under "card" to
 * ApiService.getBalance. The reply is filtered by ResultFilter, moved through the TransformUtils
 * scheduler transformer, and handed to the callback as a CardBalance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.CardBalance;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class BalanceInteractor {
    private final ApiService apiService;

    @Inject
    public BalanceInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The card value is placed in the map as given, with no format or empty check. The returned
     * Subscription can be unsubscribed to stop the callback.
     */
    public Subscription getBalance(String card, RequestCallBack<CardBalance> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("card", card);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getBalance(requestBody).map(new ResultFilter<CardBalance>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }
}
