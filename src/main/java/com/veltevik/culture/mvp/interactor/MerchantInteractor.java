/*
 * Issues merchant HTTP calls through ApiService. Each public method puts its arguments into a map
 * under fixed server keys and turns the map into a JSON string with JsonUtils. That string is
 * wrapped in an application/json RequestBody. The ApiService observable is then mapped through
 * ResultFilter, given TransformUtils.defaultSchedulers and subscribed with a DefaultHttpSubscriber
 * that reports to the caller's RequestCallBack. The returned Subscription is the caller's handle
 * for unsubscribing.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class MerchantInteractor {

    private final ApiService apiService;

    @Inject
    public MerchantInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * lat and lng go into the map as Strings here, while getMerchantRecom puts doubles, so the
     * JSON value types can differ between the two requests; typeId travels under the snake-case
     * key type_id.
     */
    public Subscription getMerchantList(int page, int pageSize, int typeId, String lat, String lng, RequestCallBack<List<OtherBean>> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        maps.put("type_id", typeId);
        maps.put("lat", lat);
        maps.put("lng", lng);
        String param = JsonUtils.paramToJson(maps);
        // MediaType.parse gives a type with no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getMerchantList(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * Sends a one-key body, merchant_id, and the callback receives a MerchantDetailBean.
     */
    public Subscription getMerchantDetails(String merchantId, RequestCallBack<MerchantDetailBean> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("merchant_id", merchantId);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getMerchantDetails(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * Unlike getMerchantList there is no type_id here, and the callback is typed for a list of
     * CinemaBean rather than OtherBean.
     */
    public Subscription getMerchantRecom(int page, int pageSize, double lat, double lng, RequestCallBack<List<CinemaBean>> back) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        maps.put("lat", lat);
        maps.put("lng", lng);
        String param = JsonUtils.paramToJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getMerchantRecom(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
