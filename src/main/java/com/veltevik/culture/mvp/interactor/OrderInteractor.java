/*
 * Sends order requests: listing unfinished and completed orders, submitting, cancelling, fetching
 * detail, and two signing calls. Every method follows one pattern: arguments go into a HashMap
 * under the keys the server expects, and JsonUtils.paramToJson turns the map into a JSON string
 * that becomes an application/json RequestBody. The ApiService observable is mapped by
 * ResultFilter, given the default schedulers and subscribed with a DefaultHttpSubscriber that
 * forwards to the RequestCallBack. Each call returns its Subscription so the caller can
 * unsubscribe.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;
import com.veltevik.culture.mvp.bean.order.OrderListResponse;
import com.veltevik.culture.mvp.bean.order.SignBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class OrderInteractor {

    private final ApiService apiService;

    @Inject
    public OrderInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * page and pageSize are sent as given; nothing here checks them, so a zero or negative value
     * reaches the server unchanged.
     */
    public Subscription getOrderUndone(String userTel, int page, int pageSize, RequestCallBack<OrderListResponse> back) {
        Map<String, Object> maps = new HashMap<>();
        // HashMap accepts a null userTel, so what is sent in that case depends on paramToJson.
        maps.put("userTel", userTel);
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getOrderUndone(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    public Subscription getOrderComplete(String userTel, int page, int pageSize, RequestCallBack<OrderListResponse> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userTel", userTel);
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        // This constant type value of 1, and the ApiService method the body goes to, are the only
        // differences from the body built by getOrderUndone.
        maps.put("type", 1);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getOrderComplete(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * The order number is sent under orderSn here, while cancleOrder and getOrderDetail send it
     * under order_sn; renaming either key changes what the server receives.
     */
    public Subscription submitOrder(String orderSn, String userTel, RequestCallBack<OrderInfoBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderSn", orderSn);
        maps.put("userTel", userTel);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.submitOrder(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * Sends order_sn and userTel; the callback is typed Object, so no bean comes back from a
     * successful cancel.
     */
    public Subscription cancleOrder(String orderSn, String userTel, RequestCallBack<Object> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_sn", orderSn);
        maps.put("userTel", userTel);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.cancleOrder(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * sign and businessSign build identical bodies from order_no, type and version, and differ
     * only in the ApiService method called; both deliver a SignBean.
     */
    public Subscription sign(String orderNo, int type, String version, RequestCallBack<SignBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_no", orderNo);
        maps.put("type", type);
        maps.put("version", version);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.sign(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
    public Subscription businessSign(String orderNo, int type, String version, RequestCallBack<SignBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_no", orderNo);
        maps.put("type", type);
        maps.put("version", version);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.businessSign(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }


    /**
     * Uses the same order_sn and userTel body as cancleOrder, but the callback expects an
     * OrderDetailBean back.
     */
    public Subscription getOrderDetail(String orderSn, String userTel, RequestCallBack<OrderDetailBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_sn", orderSn);
        maps.put("userTel", userTel);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getOrderDetail(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
