/*
 * Requests home screen data and the menu from ApiService, each as a JSON body, and reports results
 * through a RequestCallBack. Both methods serialise a HashMap with JsonUtils and wrap it as
 * application/json. They then apply ResultFilter, the default schedulers and a
 * DefaultHttpSubscriber. getHomeData also reads and clears the static AppConstants.isStart flag,
 * which is shared with the rest of the program.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.AppConstants;
import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.HomeData;
import com.veltevik.culture.mvp.bean.MenuBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class HomeInteractor {

    private final ApiService apiService;

    @Inject
    public HomeInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Coordinates are sent unchanged as doubles under latitude and longitude, not under the lng
     * and lat keys used by the cinema requests.
     */
    public Subscription getHomeData(double latitude, double longitude, int page, int pageSize,String merchant_area,  RequestCallBack<HomeData> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Sends the flag's current value and then clears it, so only the first home request after
        // the flag is set reports startUp as true. Every later call sends false until other code
        // sets AppConstants.isStart again. The read has to come before the reset.
        params.put("startUp", AppConstants.isStart);
        AppConstants.isStart=false;
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("merchant_area",merchant_area);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getHomeData(bodyEdit)
                .map(new ResultFilter<HomeData>())
                .compose(TransformUtils.<HomeData>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<HomeData>(callBack));
    }

    public Subscription getMenu(RequestCallBack<List<MenuBean>> callBack) {
        // The map stays empty but is still serialised and sent as the body.
        Map<String, Object> params = new HashMap<>();
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getMenu(bodyEdit)
                .map(new ResultFilter<List<MenuBean>>())
                .compose(TransformUtils.<List<MenuBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<List<MenuBean>>(callBack));
    }
}
