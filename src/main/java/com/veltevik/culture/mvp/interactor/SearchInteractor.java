/*
 * Runs paged searches against three endpoints: merchants by type, location and name, cinemas by
 * location and name, and films by name only. Each method copies its paging values and search text
 * into a map, serializes it to JSON and posts it through ApiService. The reply is mapped with
 * ResultFilter and given the default schedulers, and a list of beans reaches the RequestCallBack
 * through DefaultHttpSubscriber. The methods share only the injected service, so they have no
 * required order and do not depend on one another's results.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class SearchInteractor {

    /**
     * The service all three searches post to; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public SearchInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * page and size go out unchecked, so zero or negative values reach the server as given; lat
     * and lng are autoboxed into Double before entering the map. searchConteng is sent as
     * merchant_name, and a null is put into the map as is, leaving its JSON form to
     * JsonUtils.paramToJson.
     */
    public Subscription getSearchMerchant(int page, int size, int type_id, double lat, double lng, String searchConteng,
                                          RequestCallBack<List<OtherBean>> mRequestCallBack) {
        Map<String, Object> paramEventMap = new HashMap<>();
        paramEventMap.put("page", page);
        paramEventMap.put("pageSize", size);
        paramEventMap.put("type_id", type_id);
        paramEventMap.put("lat", lat);
        paramEventMap.put("lng", lng);
        paramEventMap.put("merchant_name", searchConteng);

        String jsonStrEntity = JsonUtils.paramToJson(paramEventMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.getSearchMerchant(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<List<OtherBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * 电影院搜索
     *
     * @param page
     * @param size
     * @param lat
     * @param lng
     * @param searchconteng
     * @param mRequestCallBack
     * @return
     */
    public Subscription getSearchCinema(int page, int size, double lat, double lng, String searchconteng,
                                        RequestCallBack<List<CinemaBean>> mRequestCallBack) {
        // Same request shape as the merchant search without type_id, with the search text under
        // cinema_name; each returned element is a CinemaBean.
        Map<String, Object> paramCinemaMap = new HashMap<>();
        paramCinemaMap.put("page", page);
        paramCinemaMap.put("pageSize", size);
        paramCinemaMap.put("lat", lat);
        paramCinemaMap.put("lng", lng);
        paramCinemaMap.put("cinema_name", searchconteng);

        String jsonStrEntity = JsonUtils.paramToJson(paramCinemaMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.getSearchCinema(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<List<CinemaBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * 电影搜索
     *
     * @param page
     * @param size
     * @param searchcontent
     * @param mRequestCallBack
     * @return
     */
    public Subscription getSearchMovie(int page, int size, String searchcontent,
                                       RequestCallBack<List<MovieBean>> mRequestCallBack) {
        // No coordinates are sent for films, only page, pageSize and film_name, so results cannot
        // depend on the caller's location.
        Map<String, Object> paramCinemaMap = new HashMap<>();
        paramCinemaMap.put("page", page);
        paramCinemaMap.put("pageSize", size);
        paramCinemaMap.put("film_name", searchcontent);

        String jsonStrEntity = JsonUtils.paramToJson(paramCinemaMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.getSearchMovie(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<List<MovieBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

}
