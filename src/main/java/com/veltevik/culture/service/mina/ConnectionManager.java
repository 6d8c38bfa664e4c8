/*
 * Owns one Apache MINA TCP connector to the host and port from ConnectionConfig and turns incoming
 * frames into RxBus events. The filter chain has a reconnecting filter at its head and a codec
 * from MyCodecFactory at its tail. DefaultHandler then splits each frame into a 12-byte header and
 * a JSON body. Callers construct the manager, call connect(), which blocks and hands the session
 * to SessionManager, and finally call disConnect(). The reconnect loop reads mConnection too and
 * stops once that field is null.
 */
package com.veltevik.culture.service.mina;

import android.content.Context;

import com.google.gson.Gson;
import com.veltevik.culture.mvp.bean.scan.PayResponse;
import com.veltevik.culture.mvp.bean.scan.Response;
import com.veltevik.culture.mvp.bean.scan.SocketEvent;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.LogUtils;
import com.veltevik.culture.util.RxBus;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ConnectionManager {
    public static final String TAG = "SocketService";

    /** 配置管理器 */
    private ConnectionConfig mConfig;
    /** socket连接地址 */
    private InetSocketAddress mAddress;
    /** mina socket连接 */
    public volatile NioSocketConnector mConnection;

    private IoSession mSession;
    /**
     * Held weakly so the manager does not keep the Context alive, although DefaultHandler still
     * gets a strong reference when init runs.
     */
    private WeakReference<Context> mContext;

    public ConnectionManager(ConnectionConfig config) {
        mConfig = config;
        mContext = new WeakReference<Context>(config.getContext());
        init();
    }

    /**
     * mina框架初始化
     *
     */
    private void init() {
        mAddress = new InetSocketAddress(mConfig.getIp(), mConfig.getPort());

        mConnection = new NioSocketConnector();
        mConnection.getSessionConfig().setReadBufferSize(mConfig.getReadBufferSize());
        // MINA idle times are in seconds, so 300 means five minutes without reads, writes or both
        // before sessionIdle fires.
        mConnection.getSessionConfig().setReaderIdleTime(300);
        mConnection.getSessionConfig().setWriterIdleTime(300);
        mConnection.getSessionConfig().setBothIdleTime(300);
        // 添加过滤器（管理断线重连）
        mConnection.getFilterChain().addFirst("reconnection", new MyIoFilterAdapter());
        // 添加编解码过滤器
        mConnection.getFilterChain().addLast("mycoder", new ProtocolCodecFilter(new MyCodecFactory()));

        mConnection.setHandler(new DefaultHandler(mContext.get()));
        mConnection.setDefaultRemoteAddress(mAddress);
    }

    /**
     * 数据读取、状态管理
     */
    private class DefaultHandler extends IoHandlerAdapter {
        private Context mContext;

        private DefaultHandler(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void sessionOpened(IoSession session) throws Exception {
            super.sessionOpened(session);
            LogUtils.d("连接打开");
        }

        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            // The cast requires the codec to deliver a byte array. Bytes 0 to 3 hold the event, 4
            // to 7 the userId, 8 to 11 the body length, and the rest is the body, decoded below as
            // UTF-8.
            byte[] bb = (byte[]) message;
            int event = CommonUtils.bytesToInt2(bb, 0);
            int userId = CommonUtils.bytesToInt2(bb, 4);
            int dataLenth = CommonUtils.bytesToInt2(bb, 8);
            byte[] data = Arrays.copyOfRange(bb, 12, bb.length);
            // String.trim removes every char up to U+0020, so trailing zero bytes are stripped as
            // well as whitespace before Gson parses the text.
            String msg = new String(data,"UTF-8").trim();
            LogUtils.d("收到数据" + event + "|" + userId + "|" + dataLenth + "|" + msg);

            // Event 101 matches the login request built by MsgUtil.loginServer. Only a result of
            // "ok" posts SocketEvent 102; any other result posts nothing.
            if (event == Event.EV_C_S_TEST){
                Gson gson = new Gson();
                Response response = gson.fromJson(msg, Response.class);
                if (response.getResult().equals("ok")){
                    RxBus.getInstance().post(new SocketEvent(102));
                }
            }else if (event == 102){
                Gson gson = new Gson();
                Response response = gson.fromJson(msg, Response.class);
                SocketEvent source = new SocketEvent(201);
                source.t = response;
                RxBus.getInstance().post(source);
            }else if (event == 103){
                Gson gson = new Gson();
                PayResponse response = gson.fromJson(msg, PayResponse.class);
                SocketEvent source = new SocketEvent(103);
                source.t = response;
                RxBus.getInstance().post(source);
            }else if (event == 104){
                Gson gson = new Gson();
                PayResponse response = gson.fromJson(msg, PayResponse.class);
                SocketEvent source = new SocketEvent(104);
                source.t = response;
                RxBus.getInstance().post(source);
            }
        }

        @Override
        public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
            super.sessionIdle(session, status);
            LogUtils.d("-客户端与服务端连接空闲");
            if (session != null) {
                // Closing after the idle timeout raises sessionClosed in MyIoFilterAdapter, which
                // starts the reconnect loop.
                session.closeOnFlush();
            }
        }
    }

    /**
     * <p>
     * 过滤器
     */
    private class MyIoFilterAdapter extends IoFilterAdapter {

        @Override
        public void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception {
            // Blocks the thread delivering the close event. It retries every 5000 ms until connect
            // succeeds, mConnection becomes null or its connector is being disposed.
            LogUtils.d("连接关闭，每隔5秒进行重新连接");
            NioSocketConnector connection;
            while ((connection = mConnection) != null && !connection.isDisposing()) {
                if (connect()) {
                    LogUtils.d("断线重连[" + connection.getDefaultRemoteAddress().getHostName() + ":"
                            + connection.getDefaultRemoteAddress().getPort() + "]成功");
                    break;
                }
                Thread.sleep(5000L);
            }
        }

    }


    /**
     * 连接
     *
     * @return boolean true连接成功 false 连接失败
     */
    public boolean connect() {
        try {
            ConnectFuture future = mConnection.connect();
            // Blocks the calling thread until the connect attempt finishes, whether it succeeds or
            // fails.
            future.awaitUninterruptibly();
            mSession = future.getSession();
            // A failed attempt leaves no connected session, so false is returned and
            // SessionManager is not updated.
            if (mSession == null || !mSession.isConnected()) {
                return false;
            }
            SessionManager.getInstance().setSession(mSession);
            return true;
        } catch (Exception e) {
            // After disConnect() mConnection is null, so a later connect() throws inside the try
            // and ends up here returning false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 关闭连接
     */
    public void disConnect() {
        NioSocketConnector connection = mConnection;
        // Clearing mConnection before dispose lets the reconnect loop see null and exit instead of
        // retrying against a disposed connector.
        mConnection = null;
        connection.dispose();
        mSession = null;
        mAddress = null;
        mContext = null;
    }


}
