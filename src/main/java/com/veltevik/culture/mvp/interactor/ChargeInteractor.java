/*
 * Creates payment orders for topping up a card, through one method for each payment provider. Both
 * methods send the same three-field JSON body and differ only in the ApiService endpoint and the
 * order type returned. Each reply is filtered by ResultFilter, scheduled through TransformUtils,
 * and delivered to the callback.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.AliOrder;
import com.veltevik.culture.mvp.bean.NewOrderWechatBean;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ChargeInteractor {

    private final ApiService apiService;

    @Inject
    public ChargeInteractor(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * Parameter names differ from the keys sent. phone goes out as "telephone", value as "money"
     * and cardNovice as "cardNo". The money value is a string passed through without parsing, so
     * an amount such as "50.00" reaches the server exactly as typed.
     */
    public Subscription getAliNo(String phone, String value, String cardNovice, RequestCallBack<AliOrder> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("money", value);
        map.put("cardNo", cardNovice);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getAliOrder(requestBody).map(new ResultFilter<AliOrder>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }

    /**
     * Builds exactly the same three-key body as getAliNo, but posts it to getWeChatOrder and
     * delivers a NewOrderWechatBean instead of an AliOrder.
     */
    public Subscription getWtfWechatOrder(String phone, String value, String cardNovice, RequestCallBack<NewOrderWechatBean> requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("money", value);
        map.put("cardNo", cardNovice);
        String s = JsonUtils.paramToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s.toString());
        return apiService.getWeChatOrder(requestBody).map(new ResultFilter<NewOrderWechatBean>()).compose(TransformUtils.defaultSchedulers()).subscribe(new DefaultHttpSubscriber<>(requestCallBack));
    }

}
