/*
 * Fetches a list of MerchantScore for one merchant by posting page, pageSize and merchantID to
 * ApiService.getMerchantIntegral. It then passes the list to the callback through ResultFilter,
 * the default schedulers and a DefaultHttpSubscriber. The injected ApiService is the only field,
 * so each call builds its own map and body and calls do not affect each other.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class MerchantIntegralInteractor {
    private final ApiService apiService;

    @Inject
    public MerchantIntegralInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The parameter merchantId is stored under the key merchantID, with a capital D, unlike the
     * merchant_id key of the detail request. A null id is still put in the map and serialised, and
     * page values are sent without any range check.
     */
    public Subscription getIntegral(int page, int pageSize, String merchantId, RequestCallBack<List<MerchantScore>> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("merchantID", merchantId);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getMerchantIntegral(bodyEdit)
                .map(new ResultFilter<List<MerchantScore>>())
                .compose(TransformUtils.<List<MerchantScore>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<List<MerchantScore>>(callBack));
    }
}
