package com.veltevik.culture.service.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.veltevik.culture.mvp.bean.scan.SocketEvent;
import com.veltevik.culture.service.mina.ConnectionConfig;
import com.veltevik.culture.service.mina.ConnectionManager;
import com.veltevik.culture.util.LogUtils;
import com.veltevik.culture.util.RxBus;

/**
 * Runs the pay-code socket client while CreateCodeAcitivity is open: connects on a background
 * thread, retrying every 5 seconds, and posts SocketEvent 101 on RxBus once connected, which the
 * screen answers with the login frame. Stopping the service disconnects.
 */
public class CoreService extends Service {

    /** Setting that names the socket server as "host:port". */
    public static final String SOCKET_PROPERTY = "culture.socket";
    /**
     * Without the setting: the app's own API host. Nothing in the app names the socket port, so
     * 9999 is a plain default.
     */
    private static final String DEFAULT_HOST = "app.staff-app.example";
    private static final int DEFAULT_PORT = 9999;
    private static final int READ_BUFFER_SIZE = 10240;
    private static final long RETRY_MILLIS = 5000L;

    private ConnectionManager mManager;
    private Thread mConnectThread;
    private volatile boolean mStopped;

    @Override
    public void onCreate() {
        super.onCreate();
        String host = DEFAULT_HOST;
        int port = DEFAULT_PORT;
        String address = System.getProperty(SOCKET_PROPERTY);
        if (!TextUtils.isEmpty(address)) {
            int colon = address.lastIndexOf(':');
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        }
        ConnectionConfig config = new ConnectionConfig(getApplicationContext(), host, port, READ_BUFFER_SIZE);
        // The manager resolves the address when it is made, so it is made off the main thread too.
        mConnectThread = new Thread(() -> connect(config), "socket-connect");
        mConnectThread.start();
    }

    private void connect(ConnectionConfig config) {
        ConnectionManager manager = new ConnectionManager(config);
        synchronized (this) {
            if (mStopped) {
                manager.disConnect();
                return;
            }
            mManager = manager;
        }
        while (!mStopped) {
            if (manager.connect()) {
                LogUtils.d("socket已连接 " + config.getIp() + ":" + config.getPort());
                RxBus.getInstance().post(new SocketEvent(101));
                return;
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConnectionManager manager;
        synchronized (this) {
            mStopped = true;
            manager = mManager;
            mManager = null;
        }
        mConnectThread.interrupt();
        if (manager != null) {
            manager.disConnect();
        }
    }
}
