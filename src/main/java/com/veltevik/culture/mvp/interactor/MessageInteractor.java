/*
 * Wraps the message endpoints of ApiService. Each method builds a map keyed by userId plus its own
 * fields and serializes it with JsonUtils.paramToJson into an application/json RequestBody. The
 * returned observable is chained through ResultFilter, TransformUtils.defaultSchedulers and a
 * DefaultHttpSubscriber built around the caller's callback. The methods share only the injected
 * ApiService and keep no state of their own, so they can be called in any order.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class MessageInteractor {

    private final ApiService apiService;

    @Inject
    public MessageInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * getMsgList and getHotMsgList send identical bodies (userId, page, pageSize). They differ
     * only in the ApiService method called and the callback type: a single Msg here, a
     * List<Message> in getHotMsgList.
     */
    public Subscription getMsgList(int userId, int page, int pageSize, RequestCallBack<Msg> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        String param = JsonUtils.paramToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getMsgList(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    public Subscription getHotMsgList(int userId, int page, int pageSize, RequestCallBack<List<Message>> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        String param = JsonUtils.paramToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getHotMsgList(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * idList is put into the map as a List, so its JSON shape is whatever paramToJson makes of a
     * list; typeId is sent unchanged. The callback is typed Object, so no specific bean type is
     * imposed on the result.
     */
    public Subscription operateMsg(int userId, int typeId, List<Integer> idList, RequestCallBack<Object> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("typeId", typeId);
        map.put("idList", idList);
        String param = JsonUtils.paramToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.operateMsgList(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    /**
     * Sends only userId, and the unread count arrives in the callback as an Integer.
     */
    public Subscription getNoReadNum(int userId, RequestCallBack<Integer> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        String param = JsonUtils.paramToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return apiService.getNoReadNum(body).map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
