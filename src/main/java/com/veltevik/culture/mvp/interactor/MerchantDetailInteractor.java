/*
 * Requests a MerchantDetail for one merchant by posting merchant_id together with page and
 * pageSize to ApiService.getMerchantDetail. The result goes to the callback through the same
 * ResultFilter, default schedulers and DefaultHttpSubscriber chain as the other interactors. The
 * injected ApiService is the only state.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.MerchantDetail;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class MerchantDetailInteractor {
    private final ApiService apiService;

    @Inject
    public MerchantDetailInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The id is sent under merchant_id, while MerchantIntegralInteractor uses merchantID for its
     * endpoint, so keep each key as written when editing either class. The paging values travel in
     * the same body.
     */
    public Subscription getMerchantDetail(String merchant_id, int page, int pageSize, RequestCallBack<MerchantDetail> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_id", merchant_id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getMerchantDetail(bodyEdit)
                .map(new ResultFilter<MerchantDetail>())
                .compose(TransformUtils.<MerchantDetail>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<MerchantDetail>(callBack));
    }
}
