/*
 * Handles the two seat calls for a show: reading the current seat layout and locking the seats a
 * user picked. Both methods build a small JSON body, post it through ApiService, filter the reply
 * with ResultFilter, apply the default schedulers and pass the typed result to the callback
 * through DefaultHttpSubscriber. The interactor does not itself enforce the order in which the two
 * calls are made.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.bean.seat.SeatResponse;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class SeatInteractor {
    /**
     * Service used by both seat calls; set once by the injected constructor.
     */
    private final ApiService apiService;

    @Inject
    public SeatInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * show_id is the only field sent, and the reply is delivered as a SeatResponse.
     */
    public Subscription getSeat(String show_id, RequestCallBack<SeatResponse> mRequestCallBack) {
        // 查询场次座位
        Map<String, Object> paramEventMap = new HashMap<>();
        paramEventMap.put("show_id", show_id);

        String jsonStrEntity = JsonUtils.paramToJson(paramEventMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());
        return apiService.getShowTimeSeats(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<SeatResponse>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }

    /**
     * seats is forwarded as one opaque string that is neither split nor checked here. telephone
     * goes out under the key userTel, while the other arguments keep their names; the lock result
     * is delivered as a SeatLock.
     */
    public Subscription seatLock(String seats, String show_id, String telephone, String openId, RequestCallBack<SeatLock> mRequestCallBack) {
        Map<String, Object> paramEventMap = new HashMap<>();
        paramEventMap.put("seats", seats);
        paramEventMap.put("show_id", show_id);
        paramEventMap.put("userTel", telephone);
        paramEventMap.put("openId", openId);

        String jsonStrEntity = JsonUtils.paramToJson(paramEventMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStrEntity.toString());

        return apiService.getSeatLock(body)
                .map(new ResultFilter<>())
                .compose(TransformUtils.<SeatLock>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(mRequestCallBack));
    }
}
