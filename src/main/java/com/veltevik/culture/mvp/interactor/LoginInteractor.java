/*
 * Handles login and logout against ApiService. netLogin reads a stored client id from SpUtils and
 * encrypts the password with RSAUtils.encryptByPublicKey, then Base64-encodes it. It posts
 * telephone, password and usercid as one JSON body. netLoginOut posts a body built from an empty
 * map. Both go through ResultFilter, the default schedulers and a DefaultHttpSubscriber, and the
 * caller keeps the returned Subscription so it can cancel.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.common.rx.DefaultHttpSubscriber;
import com.veltevik.culture.common.rx.ResultFilter;
import com.veltevik.culture.common.rx.TransformUtils;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.repository.net.JsonUtils;
import com.veltevik.culture.util.Base64Encoder;
import com.veltevik.culture.util.RSAUtils;
import com.veltevik.culture.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class LoginInteractor {
    private final ApiService apiService;

    @Inject
    public LoginInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Subscription netLogin(String telephone, String password, RequestCallBack<User> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The client id is read from the stored value under "clientId" before the body is built;
        // if none was stored, whatever SpUtils returns for a missing key is sent as usercid.
        String cid = SpUtils.getInstance().getStringValue("clientId");
        map.put("telephone", telephone);
        try {
            // The plain password is never put in the map. Only the RSA output goes in, under
            // password, after Base64Encoder turns its bytes into text that fits in a JSON string.
            byte[] pwdMsg = RSAUtils.encryptByPublicKey(password.getBytes());
            String pwd = Base64Encoder.encode(pwdMsg);
            map.put("password", pwd);

        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("usercid", cid);
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.netLogin(bodyEdit)
                .map(new ResultFilter<User>())
                .compose(TransformUtils.<User>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<User>(callBack));
    }

    /**
     * The result is typed as Object, so the callback gets no specific payload type; the body is
     * built from an empty map.
     */
    public Subscription netLoginOut(RequestCallBack<Object> callBack) {
        Map<String, Object> map = new HashMap<>();
        String json = JsonUtils.paramToJson(map);
        RequestBody bodyEdit = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return apiService.netLoginOut(bodyEdit)
                .map(new ResultFilter<Object>())
                .compose(TransformUtils.<Object>defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<Object>(callBack));
    }
}
