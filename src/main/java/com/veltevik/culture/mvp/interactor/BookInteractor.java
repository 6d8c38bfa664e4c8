/*
 * Handles booking requests to ApiService: submitting a booking, reading one booking's details,
 * listing the user's bookings and searching merchants by name and location. Each method fills a
 * map with its arguments, turns it into a JSON RequestBody through JsonUtils, and calls the
 * matching ApiService endpoint. The reply passes through ResultFilter and the TransformUtils
 * scheduler transformer. A DefaultHttpSubscriber then delivers it to the caller's typed callback.
 * The injected ApiService is the only state held.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.bean.book.BookDetails;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class BookInteractor {
    private ApiService apiService;
    @Inject
    public BookInteractor(ApiService apiService) {
        this.apiService=apiService;
    }

    /**
     * Sends four string fields as given: realname, telephone, merchant_id and book. No value is
     * checked here. The callback is typed Object, so only the outcome of the request matters.
     */
    public Subscription subscribeBook(String realname, String telephone, String merchant_id, String book, RequestCallBack<Object> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("realname", realname);
        map.put("telephone", telephone);
        map.put("merchant_id", merchant_id);
        map.put("book", book);

        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.subscribeBook(requestBody).map(new ResultFilter<Object>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }

    /**
     * The single key "pre_order" identifies which booking to load. The reply is delivered as one
     * BookDetails object.
     */
    public Subscription subscribeDetail(String pre_order, RequestCallBack<BookDetails> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pre_order", pre_order);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.subscribeDetail(requestBody).map(new ResultFilter<BookDetails>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }

    /**
     * A paged list of the user's bookings, using the same page and pageSize keys as the other list
     * calls. It yields a List of BookApplyBean.
     */
    public Subscription getBook(int page,int pageSize, RequestCallBack<List<BookApplyBean>> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getBook(requestBody).map(new ResultFilter<List<BookApplyBean>>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }

    /**
     * The body carries five keys. merchant_name, lat and lng are strings passed through without
     * parsing, and page and pageSize are ints. Results arrive as a List of OtherBean.
     */
    public Subscription getBookSearch(int page, int pageSize, String merchant_name, String lat, String lng, RequestCallBack<List<OtherBean>> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_name", merchant_name);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("page", page);
        map.put("pageSize", pageSize);

        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getBookSearch(requestBody).map(new ResultFilter<List<OtherBean>>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));

    }
}
