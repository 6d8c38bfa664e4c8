/*
 * Fetches advertising content and a points record from ApiService. Every call sends a JSON body
 * built from an empty map. The five methods differ only in the ApiService endpoint they use and
 * the result type they deliver. Each reply is mapped through ResultFilter, composed with the
 * TransformUtils scheduler transformer, and delivered to the caller's callback through a
 * DefaultHttpSubscriber. The returned Subscription lets the caller unsubscribe.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.GivePoints;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class AdvInteractor {
    private final ApiService apiService;

    @Inject
    public AdvInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Subscription getStartAd(RequestCallBack<Adv> advRequestCallBack) {
        // No parameters are sent. The request body is whatever JsonUtils produces for an empty
        // map, so the endpoint alone selects the data.
        Map<String, Object> map = new HashMap<>();
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        // The start-screen call uses ApiService.getStartAdv and expects a single Adv, not a list.
        return apiService.getStartAdv(requestBody).map(new ResultFilter<Adv>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(advRequestCallBack));
    }

    /**
     * Same empty body as getStartAd, but posted to getIndexImg. The result is again a single Adv.
     */
    public Subscription getIndexPic(RequestCallBack<Adv> advRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getIndexImg(requestBody).map(new ResultFilter<Adv>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(advRequestCallBack));
    }

    /**
     * This is the only method here whose result is a List of Adv. The callback must accept a list,
     * which may contain several banner entries.
     */
    public Subscription getBanner(RequestCallBack<List<Adv>> advRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getBanner(requestBody).map(new ResultFilter<List<Adv>>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(advRequestCallBack));
    }


    /**
     * Posted to getHomeAd with the empty body, and delivers one Adv.
     */
    public Subscription getHomeAd(RequestCallBack<Adv> advRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getHomeAd(requestBody).map(new ResultFilter<Adv>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(advRequestCallBack));
    }


    /**
     * Reuses the advertising request pattern but yields a GivePoints object instead of an Adv.
     */
    public Subscription getGivePoints(RequestCallBack<GivePoints> advRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getGivePoints(requestBody).map(new ResultFilter<GivePoints>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(advRequestCallBack));
    }
}
