package com.veltevik.culture.service.mina;

import com.veltevik.culture.util.LogUtils;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Holds the socket client's current session, which ConnectionManager sets on each connect, and
 * writes the app's frames to the server through it.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private volatile IoSession mSession;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSession(IoSession session) {
        mSession = session;
    }

    /**
     * Writes one message. MsgUtil leaves its buffers positioned at their end, so an IoBuffer is
     * flipped first. Without a connected session nothing is written.
     */
    public void writeToServer(Object msg) {
        IoSession session = mSession;
        if (session == null || !session.isConnected()) {
            LogUtils.d("未连接，丢弃消息");
            return;
        }
        if (msg instanceof IoBuffer) {
            ((IoBuffer) msg).flip();
        }
        session.write(msg);
    }
}
