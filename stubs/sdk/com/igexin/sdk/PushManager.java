// Stand-in for Getui push (com.igexin.sdk, not served here): hands the registered intent service a client id and given messages.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * Push entry. There is no Getui server here: {@link #initialize} gives this device a new client
 * id, and once the app's intent service is registered it is told the process id, that client id
 * and that it is online. Messages reach it only through {@link #deliverMessage(byte[])}, the
 * stand-in's entry for tests and for a push stand-in. Callbacks run on the caller's thread.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private GTIntentService intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts push for the app: makes the client id (once per process). The push service class
     * holds no connection here and is not started.
     */
    public synchronized void initialize(Context context, Class<? extends Service> pushServiceClass) {
        this.context = context.getApplicationContext();
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            if (intentService != null) {
                announce();
            }
        }
    }

    /**
     * Makes the app's receiver service and, once push is initialized, tells it the process id,
     * the client id and that it is online.
     */
    public synchronized void registerPushIntentService(Context context,
                                                       Class<? extends GTIntentService> intentServiceClass) {
        this.context = context.getApplicationContext();
        try {
            intentService = intentServiceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + intentServiceClass.getName(), e);
        }
        if (clientId != null) {
            announce();
        }
    }

    /**
     * Hands a pass-through message with this payload to the registered intent service, as if
     * it had been pushed to this client. Returns false when no intent service is registered.
     */
    public synchronized boolean deliverMessage(byte[] payload) {
        if (intentService == null) {
            return false;
        }
        GTTransmitMessage msg = new GTTransmitMessage(null, UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), context.getPackageName(), clientId, payload);
        intentService.onReceiveMessageData(context, msg);
        return true;
    }

    private void announce() {
        intentService.onReceiveServicePid(context, Process.myPid());
        intentService.onReceiveClientId(context, clientId);
        intentService.onReceiveOnlineState(context, true);
    }
}
