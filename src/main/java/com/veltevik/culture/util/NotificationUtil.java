package com.veltevik.culture.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.PushMsg;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;

/**
 * Shows a push message as a system notification; tapping it opens the message centre (or the
 * login screen when no one is logged in).
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "push_message";

    /**
     * Posts the message as a notification with its title and content. Messages are told apart by
     * their id, so a message pushed again replaces its earlier notification.
     */
    public static void createNotification(PushMsg push, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Class<?> target = TextUtils.isEmpty(AppUtils.getSid()) ? LoginActivity.class : MessageCenterActivity.class;
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, push.getId(), intent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(TextUtils.isEmpty(push.getTitle()) ? context.getString(R.string.app_name) : push.getTitle())
                .setContentText(push.getMsgContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(push.getMsgContent()))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        manager.notify(push.getId(), builder.build());
    }
}
