/*
 * Queries the payment state of one order. getStatus sends order_sn as a JSON body through
 * ApiService.getStatus and passes the result through ResultFilter and the default schedulers. It
 * then delivers an OrderDetailBean to the callback through DefaultHttpSubscriber.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class PayStatusInteractor {
    private final ApiService apiService;

    @Inject
    public PayStatusInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Subscription getStatus(String orderSn, RequestCallBack<OrderDetailBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_sn", orderSn);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // Every call builds a new body and a new subscriber and reuses nothing; the returned
        // Subscription is the caller's only way to unsubscribe.
        return apiService.getStatus(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

}
