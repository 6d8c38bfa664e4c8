/*
 * Builds JSON request bodies for the cinema and film endpoints of ApiService, starts each call and
 * hands the result to a RequestCallBack. Every public method follows the same path. It puts the
 * arguments into a fresh HashMap, serialises the map with JsonUtils.paramToJson and wraps the text
 * in an application/json RequestBody. It then maps the response through ResultFilter, applies
 * TransformUtils.defaultSchedulers() and subscribes a DefaultHttpSubscriber built around the
 * callback. The only state is the ApiService given at construction, so the methods are independent
 * of each other and may be called in any order.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaInfoBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaPlayerBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowBean;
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

public class CinemaInteractor {
    /**
     * Set once by the injected constructor and used by every request method; the class keeps no
     * other state between calls.
     */
    private final ApiService apiService;

    @Inject
    public CinemaInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends page, pageSize and the caller's coordinates unchanged, with lng and lat passed as
     * strings. Subscribing happens before the method returns, so calling it starts the pipeline;
     * the caller keeps the returned Subscription only to unsubscribe, for example when the screen
     * goes away.
     */
    public Subscription getCinemaList(int page, int pageSize, String lng, String lat, RequestCallBack<List<CinemaBean>> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("lng", lng);
        params.put("lat", lat);
        String json = JsonUtils.paramToJson(params);
        // Each call builds its own map, so no parameter carries over from one request to the next;
        // json is already a String, so toString() returns the same text.
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getCinemaList(bodyEdit)
                .map(new ResultFilter<List<CinemaBean>>())
                .compose(TransformUtils.<List<CinemaBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<List<CinemaBean>>(callBack));
    }

    /**
     * Sends a body with the single key cinema_id; a null id is still put into the map and passed
     * to JsonUtils as it is.
     */
    public Subscription getCinemaInfo(String cinema_id, RequestCallBack<CinemaInfoBean> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("cinema_id", cinema_id);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getCinemaDetail(bodyEdit)
                .map(new ResultFilter<CinemaInfoBean>())
                .compose(TransformUtils.<CinemaInfoBean>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<CinemaInfoBean>(callBack));
    }

    /**
     * Sends cinema_id and film_id together in one body, so both must be known before the show
     * request can be made.
     */
    public Subscription getCinemaShow(String cinema_id, String film_id, RequestCallBack<CinemaShowBean> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("cinema_id", cinema_id);
        params.put("film_id", film_id);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getCinmeShow(bodyEdit)
                .map(new ResultFilter<CinemaShowBean>())
                .compose(TransformUtils.<CinemaShowBean>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<CinemaShowBean>(callBack));
    }

    /**
     * Pages through films with page and pageSize only; unlike getCinemaList, no location is sent.
     */
    public Subscription getMovieList(int page, int pageSize, RequestCallBack<List<MovieBean>> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getMovieList(bodyEdit)
                .map(new ResultFilter<List<MovieBean>>())
                .compose(TransformUtils.<List<MovieBean>>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<List<MovieBean>>(callBack));
    }

    /**
     * Latitude and longitude arrive as doubles but are stored under the short keys lng and lat
     * used by getCinemaList. The parameter order is latitude then longitude, while the map fills
     * lng first, so swapping arguments at a call site would send the wrong coordinates. For
     * example, latitude 59.9 and longitude 10.7 give lng 10.7 and lat 59.9.
     */
    public Subscription getCinemaShowInfo(String film_id, int page, int pageSize, double latitude, double longitude, String base_id, RequestCallBack<CinemaPlayerBean> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("film_id", film_id);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("lng", longitude);
        params.put("lat", latitude);
        params.put("base_id", base_id);
        String json = JsonUtils.paramToJson(params);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.getCinemaShowInfo(bodyEdit)
                .map(new ResultFilter<CinemaPlayerBean>())
                .compose(TransformUtils.<CinemaPlayerBean>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<CinemaPlayerBean>(callBack));
    }
}
