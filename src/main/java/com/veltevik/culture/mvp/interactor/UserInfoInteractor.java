/*
 * Loads the current user's profile: an empty parameter map is serialized to JSON and posted
 * through ApiService. The reply is mapped by ResultFilter, given the default schedulers and
 * delivered as a User through DefaultHttpSubscriber.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 获取用户信息
 */
public class UserInfoInteractor {
    /**
     * The only service this interactor calls; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public UserInfoInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Subscription netUserInfo(RequestCallBack<User> mRequestCallBack) {
        Map<String, Object> paramNetMap = new HashMap<>();
        // No fields are put into the map, so the body names no user.
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.netUserInfo(body).map(new ResultFilter<>())
                .compose(TransformUtils.<User>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

}
