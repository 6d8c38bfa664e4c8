package com.veltevik.culture.service.mina;

import android.content.Context;

/**
 * Settings of one socket connection: the context, the server's ip and port, and the read buffer
 * size of the MINA session.
 */
public class ConnectionConfig {

    private final Context context;
    private final String ip;
    private final int port;
    private final int readBufferSize;

    public ConnectionConfig(Context context, String ip, int port, int readBufferSize) {
        this.context = context;
        this.ip = ip;
        this.port = port;
        this.readBufferSize = readBufferSize;
    }

    public Context getContext() {
        return context;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }
}
