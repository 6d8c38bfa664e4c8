/*
 * Wraps two activity requests to ApiService: fetching one page of activity entries and applying to
 * a single activity. Each method copies its arguments into a map, has JsonUtils turn the map into
 * a JSON string, and wraps that string as an application/json RequestBody for the matching
 * ApiService call. The reply is then mapped through ResultFilter, composed with the TransformUtils
 * scheduler transformer, and subscribed with a DefaultHttpSubscriber built around the caller's
 * callback. The only state is the injected ApiService.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.article.ActiveBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ActiveInteractor {
    private ApiService apiService;

    @Inject
    public ActiveInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The ints go into the body under the keys "page" and "pageSize" exactly as passed, with no
     * range check here. The callback receives a List of ActiveBean.
     */
    public Subscription active(int page, int pageSize, RequestCallBack<List<ActiveBean>> activeBeanRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.active(requestBody).map(new ResultFilter<List<ActiveBean>>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(activeBeanRequestCallBack));

    }

    /**
     * Sends "bm" and "activity_id" as strings. The callback is typed Object because no particular
     * result shape is used. The returned Subscription is live, and unsubscribing it stops delivery
     * to the callback.
     */
    public Subscription activeApply(String activity_id, String bm, RequestCallBack<Object> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bm", bm);
        map.put("activity_id", activity_id);

        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.activeApply(requestBody).map(new ResultFilter<Object>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }
}
