/*
 * Loads one page of IntegralRecord entries by posting page and pageSize to
 * ApiService.getConsumptionDetail, then passes the resulting list to a RequestCallBack. It uses
 * the same chain as the other interactors: map to JSON, then ResultFilter, the default schedulers
 * and a DefaultHttpSubscriber. The only field is the injected ApiService.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.IntegralRecord;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class IntegralRecordInteractor {
    private final ApiService apiService;

    @Inject
    public IntegralRecordInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * page and pageSize are sent as given, with no range check here, so a zero or negative value
     * reaches the endpoint unchanged.
     */
    public Subscription getList(int page, int pageSize, RequestCallBack<List<IntegralRecord>> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getConsumptionDetail(bodyEdit)
                .map(new ResultFilter<List<IntegralRecord>>())
                .compose(TransformUtils.<List<IntegralRecord>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<List<IntegralRecord>>(callBack));
    }
}
