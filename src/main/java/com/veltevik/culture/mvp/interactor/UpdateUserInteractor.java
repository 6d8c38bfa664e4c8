/*
 * Updates two user profile fields, the picture and the nickname, each through its own endpoint.
 * Every call sends a one-field JSON body through ApiService, maps the reply with ResultFilter,
 * applies the default schedulers and notifies the RequestCallBack, typed Object, via
 * DefaultHttpSubscriber.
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

/**
 * 更新用户信息
 */
public class UpdateUserInteractor {
    /**
     * Service used by both update calls; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public UpdateUserInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * imgUrl is sent under picture as given, so an upload that produces it must finish before this
     * call; the callback only learns whether the update succeeded.
     */
    public Subscription netUpdateImg(String imgUrl, RequestCallBack<Object> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("picture", imgUrl);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.netUpdataHeadImg(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * The new name is sent under nickname with no trimming or length check; the callback receives
     * no payload, only success or failure.
     */
    public Subscription netUpdateName(String name, RequestCallBack<Object> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("nickname", name);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());

        return apiService.netUpdateNickName(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

}
