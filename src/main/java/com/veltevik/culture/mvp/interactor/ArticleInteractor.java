/*
 * Sends article requests to ApiService: paged article lists, praise actions, article detail and
 * the praise list. Each method puts its arguments into a map, serialises the map with JsonUtils,
 * and sends the result as an application/json RequestBody. The reply passes through ResultFilter
 * and the TransformUtils scheduler transformer. A DefaultHttpSubscriber then forwards it to the
 * callback. Detail requests pick between two endpoints depending on a login flag supplied by the
 * caller, and that flag is not stored in this class.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.article.ArticleData;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ArticleInteractor {
    private final ApiService apiService;

    @Inject
    public ArticleInteractor(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * The size argument is sent under the key "pageSize", so the body has the same two keys as the
     * other paged calls. For example, page 1 and size 10 give a body with page 1 and pageSize 10.
     */
    public Subscription getArticeList(int page, int size, RequestCallBack<ArticleData> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", size);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getArticleList(requestBody).map(new ResultFilter<ArticleData>()).compose(TransformUtils.defaultSchedulers()).
                subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }

    /**
     * Sends only the article id under "id". The callback is typed Object, so the caller reacts to
     * success or failure rather than to a returned value.
     */
    public Subscription getArticePraise(String id, RequestCallBack<Object> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.articlePraise(requestBody).map(new ResultFilter<Object>()).compose(TransformUtils.defaultSchedulers()).
                subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }

    /**
     * Builds the same single-key "id" body as getArticePraise but posts it through
     * ApiService.articleDel. The callback is typed Object.
     */
    public Subscription getDiscussPraise(String id, RequestCallBack<Object> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.articleDel(requestBody).map(new ResultFilter<Object>()).compose(TransformUtils.defaultSchedulers()).
                subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }

    /**
     * loginD selects the endpoint. When it is true, the body goes to getArticleDetail; when false,
     * to getArticleDetailUnLogin. Both branches use the same body, filter and subscriber, and
     * deliver an ArticleDetailBean.
     */
    public Subscription getArticleDetail(String id, RequestCallBack<ArticleDetailBean> requestCallBack, boolean loginD) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());

        // The caller must pass the current login state, since this class has no other way to know
        // it.
        if (loginD) {
            return apiService.getArticleDetail(requestBody).map(new ResultFilter<ArticleDetailBean>()).compose(TransformUtils.defaultSchedulers()).
                    subscribe(new DefaultHttpSubscriber<>(requestCallBack));
        } else {
            return apiService.getArticleDetailUnLogin(requestBody).map(new ResultFilter<ArticleDetailBean>()).compose(TransformUtils.defaultSchedulers()).
                    subscribe(new DefaultHttpSubscriber<>(requestCallBack));
        }
    }

    /**
     * Uses the same paging keys as getArticeList and delivers the same ArticleData type, so one
     * list-handling callback can serve both calls.
     */
    public Subscription getPraiseList(int page, int pageSize, RequestCallBack<ArticleData> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getPraiseList(requestBody).map(new ResultFilter<ArticleData>()).compose(TransformUtils.defaultSchedulers()).
                subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }
}
