/*
 * Receives callbacks from the Getui push SDK and mostly logs them. A transmitted message's payload
 * is read as a JSON object whose msgContent, title, type and id fill a PushMsg. That PushMsg is
 * handed to NotificationUtil to show a notification. The client id the SDK assigns is saved
 * through SpUtils under the key clientId.
 */
package com.veltevik.culture.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.veltevik.culture.mvp.bean.PushMsg;
import com.veltevik.culture.util.LogUtils;
import com.veltevik.culture.util.NotificationUtil;
import com.veltevik.culture.util.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest 中声明, 否则无法接受消息<br>
 * onReceiveMessageData 方法为接收消息回调 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";
    private static int cnt;

    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();

        LogUtils.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId());

        if (payload == null) {
            LogUtils.e("receiver payload = null");
        } else {
            // Uses the platform default charset to turn the payload bytes into text.
            String data = new String(payload);
            LogUtils.e("receiver payload = " + data);
            PushMsg push = new PushMsg();
            try {
                // Only a payload that is not a JSON object throws here, and then no notification
                // is created.
                JSONObject json = new JSONObject(data);
                // optString and optInt do not throw for a missing key; they yield an empty string
                // or 0, so a payload without a title still produces a notification.
                push.setMsgContent(json.optString("msgContent"));
                push.setTitle(json.optString("title"));
                push.setType(json.optInt("type"));
                push.setId(json.optInt("id"));
                NotificationUtil.createNotification(push, context);
            } catch (JSONException e) {
            }
        }
        LogUtils.d("----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.d("onReceiveClientId -> " + "clientid = " + clientid);
        // Stores the id the SDK reports under the key clientId each time this callback fires.
        SpUtils.getInstance().putValue("clientId", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d("onReceiveCommandResult -> " + cmdMessage);
    }
}
