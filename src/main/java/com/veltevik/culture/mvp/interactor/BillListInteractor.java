/*
 * Fetches one page of bills of a given type. The type and paging values are serialised into a JSON
 * body, posted to ApiService.getBillList, filtered and scheduled, and then delivered to the
 * callback as a List of Bill.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Bill;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class BillListInteractor {
    private final ApiService apiService;
    @Inject
    public BillListInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * All three ints are put into the map unchanged. For example, type 1, page 2 and pageSize 20
     * give a body with the keys type, page and pageSize set to those numbers. Any meaning of type
     * values is decided by the server.
     */
    public Subscription getBillList(int type, int page, int pageSize, RequestCallBack<List<Bill>> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pageSize", pageSize);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getBillList(requestBody).map(new ResultFilter<List<Bill>>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }
}
