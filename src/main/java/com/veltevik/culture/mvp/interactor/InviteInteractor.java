/*
 * Posts a single integer type to ApiService.getInvite and hands the InviteResponse to the
 * callback. The call uses the same JSON body, ResultFilter, default schedulers and
 * DefaultHttpSubscriber chain as the other interactors. Only the injected ApiService is kept
 * between calls.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.score.InviteResponse;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class InviteInteractor {
    private final ApiService apiService;

    @Inject
    public InviteInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * type is boxed to an Integer and sent unchanged; this class defines no allowed values, so
     * whatever the caller passes reaches the endpoint.
     */
    public Subscription getInvite(int type, RequestCallBack<InviteResponse> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getInvite(bodyEdit)
                .map(new ResultFilter<InviteResponse>())
                .compose(TransformUtils.<InviteResponse>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<InviteResponse>(callBack));
    }
}
