package com.veltevik.culture.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service class that MainActivity_ hands to Getui's PushManager.initialize. Messages
 * reach the app through DemoIntentService; this service holds nothing and binds nothing.
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
