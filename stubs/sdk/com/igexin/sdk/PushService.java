// Stand-in for Getui push (com.igexin.sdk, not served here): the base of the app's push connection service; it holds no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that would keep the push connection. The stand-in's messages are handed over
 * in-process by {@link PushManager}, so this service does nothing and cannot be bound.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
