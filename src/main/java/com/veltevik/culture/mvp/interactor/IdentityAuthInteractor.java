/*
 * Sends a phone number, ID card number and real name to ApiService.identityAuth as one JSON body,
 * then reports the response, typed as Balance, to the callback. The request goes through the same
 * ResultFilter, default schedulers and DefaultHttpSubscriber chain as the other interactors. The
 * injected ApiService is the only state.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class IdentityAuthInteractor {
    private final ApiService apiService;

    @Inject
    public IdentityAuthInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * All three values go into the body as given; this method does not check for empty or null
     * strings before sending.
     */
    public Subscription identityAuth(String telephone, String idcard, String realname, RequestCallBack<Balance> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("idcard", idcard);
        map.put("realname", realname);
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.identityAuth(bodyEdit)
                .map(new ResultFilter<Balance>())
                .compose(TransformUtils.<Balance>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<Balance>(callBack));
    }
}
