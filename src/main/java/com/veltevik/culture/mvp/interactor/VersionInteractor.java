/*
 * Queries the server about the app version. An empty parameter map is turned into JSON by
 * JsonUtils and posted as an application/json body through ApiService.checkVersion. The reply
 * passes through ResultFilter and TransformUtils.defaultSchedulers, then reaches a
 * DefaultHttpSubscriber wrapping a RequestCallBack typed to Version.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Version;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class VersionInteractor {
    private final ApiService apiService;

    @Inject
    public VersionInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The method is named getBalance but calls checkVersion. The body carries no fields, only the
     * JSON form of an empty map, and the returned Subscription goes back to the caller.
     */
    public Subscription getBalance(RequestCallBack<Version> callBack) {
        Map<String, Object> params = new HashMap<>();

        String resultJson = JsonUtils.paramToJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), resultJson.toString());
        return apiService.checkVersion(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber(callBack));

    }


}
