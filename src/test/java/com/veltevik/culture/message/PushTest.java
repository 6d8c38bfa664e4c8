/*
 * Feeds raw payload bytes to PushManager.deliverMessage and checks what the app's push handling
 * makes of them. A valid payload becomes a notification whose id, title and text come from the
 * payload and whose content intent opens the message centre. Log-in must already have stored the
 * push client id under "clientId" and sent it to the server, which keeps it as the user's usercid.
 * A start with the show_gps_permission preference set must still obtain a client id after consent.
 * A payload cut off mid-JSON is accepted by deliverMessage yet posts nothing.
 */
package com.veltevik.culture.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;
import com.veltevik.culture.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Getui stand-in hands DemoIntentService a client id, which log-in sends, and pushed
 * messages, which become notifications that open the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static ShadowNotificationManager notifications() {
        // The shadow keeps every notification the app posted, keyed by id.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static boolean push(String payload) {
        // The title and text go as JSON escapes, so the bytes are the same in every charset.
        return PushManager.getInstance().deliverMessage(payload.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void pushedMessageBecomesANotificationThatOpensTheMessageCentre() {
        Pages.login(Pages.M1, Pages.M1_PASSWORD);
        String clientId = SpUtils.getInstance().getStringValue("clientId");
        assertFalse(clientId.isEmpty());
        assertEquals(clientId, Pages.serverUser(Pages.M1).usercid);

        // {"id":701,"title":"新消息","msgContent":"您有一条新的系统消息","type":1}
        assertTrue(push("{\"id\":701,\"title\":\"\\u65b0\\u6d88\\u606f\",\"msgContent\":"
                + "\"\\u60a8\\u6709\\u4e00\\u6761\\u65b0\\u7684\\u7cfb\\u7edf\\u6d88\\u606f\",\"type\":1}"));
        // The payload's id 701 is also the notification id, which is how the notification is
        // found.
        Notification n = notifications().getNotification(701);
        assertEquals("新消息", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有一条新的系统消息", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent inside the PendingIntent shows which screen a tap would open.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MessageCenterActivity.class.getName(), open.getComponent().getClassName());
        MessageCenterActivity centre = Screens.open(open);
        Pages.row(centre, "您的积分即将到期");
    }

    /** A start after the location request was once refused still registers for pushes. */
    @Test
    public void startWithTheLocationRefusedBeforeRegistersForPushes() {
        Screens.fresh();
        TestServer.api();
        // With this preference already true, the start must still reach a push client id once
        // privacy is agreed.
        SpUtils.getInstance().putValue("show_gps_permission", true);
        Robolectric.buildActivity(MainActivity_.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_view).performClick();
        // The id arrives asynchronously after consent, so it is polled for.
        TestServer.await("push client id", () -> !SpUtils.getInstance().getStringValue("clientId").isEmpty());
    }

    @Test
    public void malformedPayloadPostsNoNotification() {
        Screens.start();
        // The count is taken after the start, so only what this push posts would change it.
        int before = notifications().size();
        // deliverMessage still reports true; the broken JSON is dropped only by the app's
        // handling, so the count stays the same.
        assertTrue(push("{\"id\":702,\"title\":"));
        assertEquals(before, notifications().size());
    }
}
