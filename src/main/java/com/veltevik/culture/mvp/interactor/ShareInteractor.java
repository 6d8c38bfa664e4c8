/*
 * Fetches the content to share for one item: the id is put into a one-field JSON body and posted
 * through ApiService. The reply is mapped by ResultFilter, given the default schedulers and
 * delivered as a ShareEntity through DefaultHttpSubscriber.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.ShareEntity;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 分享
 */
public class ShareInteractor {
    /**
     * Service used for the share lookup; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public ShareInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取分享内容
     *
     * @param id
     * @param mRequestCallBack
     * @return
     */
    public Subscription getShareContent(String id, RequestCallBack<ShareEntity> mRequestCallBack) {
        // id is sent as a string under the key id; a null id is placed into the map as is, and its
        // JSON form is left to JsonUtils.paramToJson.
        Map<String, Object> paramNetMap = new HashMap<>();
        paramNetMap.put("id", id);
        String jsonStrEntity = JsonUtils.paramToJson(paramNetMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.getShareContent(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<ShareEntity>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

}
