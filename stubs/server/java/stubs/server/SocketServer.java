// Stand-in for the app's pay-code socket server (not reachable here): speaks the frames of service/mina.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * MINA server of the pay code, working on the state of an {@link ApiServer}. A frame is a 12-byte
 * header of three big-endian ints (event, userId, body length in bytes) and a UTF-8 JSON body.
 * Login 101 {"sid"} is answered 101 {"result":"ok"} for a live session of that user;
 * createCode 102 {"cardNo","phone","flag"} is answered 102 {"result": code}; a merchant's scan of
 * a code ({@link #scan}) pushes 103 with a PayResponse to the session that got the code;
 * cancelPay 105 {"orderId"} is answered 104 with the revocation's PayResponse. A scan is paid from
 * the wallet (the balance cardBalance reports, with a spending bill) when it covers the amount;
 * otherwise flag, the method the user chose, decides: 0 wallet fails, 1 WeChat and 2 Alipay wait
 * for the app to pay.
 */
public class SocketServer {

    static final int EV_LOGIN = 101;
    static final int EV_CREATE_CODE = 102;
    static final int EV_PAY = 103;
    static final int EV_REVOKE_RESULT = 104;
    static final int EV_CANCEL_PAY = 105;

    /** PayResponse orderType of a payment and of a revocation. */
    private static final int ORDER_PAY = 0;
    private static final int ORDER_REVOKE = 1;
    /** PayResponse state: done, failed, waiting for the payment client. */
    private static final int STATE_OK = 0;
    private static final int STATE_FAIL = 1;
    private static final int STATE_WAITING = 2;

    private static final String USER = "user";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final ServerState state;
    private final WalletApi wallet;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong orderSeq = new AtomicLong();
    /** Live codes, each with the session that asked for it; a scan uses a code up. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    private static class Code {
        final IoSession session;
        final ServerState.User user;
        final int flag;

        Code(IoSession session, ServerState.User user, int flag) {
            this.session = session;
            this.user = user;
            this.flag = flag;
        }
    }

    private static class Order {
        final String orderId;
        final int userId;
        final int payType;
        final int useMoney;
        final String otherOrderId;
        final String merchantName;
        int state;

        Order(String orderId, int userId, int payType, int useMoney, String otherOrderId, String merchantName) {
            this.orderId = orderId;
            this.userId = userId;
            this.payType = payType;
            this.useMoney = useMoney;
            this.otherOrderId = otherOrderId;
            this.merchantName = merchantName;
        }
    }

    /** One decoded frame. */
    private static class Frame {
        final int event;
        final int userId;
        final String body;

        Frame(int event, int userId, String body) {
            this.event = event;
            this.userId = userId;
            this.body = body;
        }
    }

    private SocketServer(ApiServer api) {
        state = api.state;
        wallet = WalletApi.of(state);
    }

    /**
     * Starts a server on 127.0.0.1 on the state of the API stand-in; port 0 takes a free port.
     */
    public static SocketServer start(int port, ApiServer api) throws IOException {
        SocketServer server = new SocketServer(api);
        server.acceptor.setReuseAddress(true);
        server.acceptor.getFilterChain().addLast("frames", new ProtocolCodecFilter(new FrameCodec()));
        server.acceptor.setHandler(server.new Handler());
        server.acceptor.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("Socket stand-in listening on 127.0.0.1:" + server.port());
        return server;
    }

    public int port() {
        return ((InetSocketAddress) acceptor.getLocalAddress()).getPort();
    }

    public void stop() {
        acceptor.unbind();
        acceptor.dispose(true);
    }

    /**
     * A merchant scans a code for an amount in yuan (e.g. "12.50"). The code is used up and its
     * session gets 103: paid from the wallet when it covers the amount, else failed for a wallet
     * code or waiting for the app to pay by WeChat or Alipay. Returns false for an unknown or used
     * code, a closed session or a bad amount.
     */
    public boolean scan(String code, String amount, String merchantName) {
        int useMoney;
        try {
            useMoney = new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
            return false;
        }
        if (useMoney <= 0) {
            return false;
        }
        Code found = code == null ? null : codes.remove(code);
        if (found == null || !found.session.isConnected()) {
            return false;
        }
        String orderId = System.currentTimeMillis() + String.format("%04d", orderSeq.incrementAndGet() % 10000);
        String merchant = merchantName == null ? "" : merchantName;
        boolean paid;
        synchronized (state) {
            paid = wallet.pay(found.user, useMoney, merchant);
        }
        int payType = paid ? 0 : found.flag;
        String otherOrderId = payType == 0 ? "" : "prepay" + orderId;
        Order order = new Order(orderId, found.user.id, payType, useMoney, otherOrderId, merchant);
        order.state = paid ? STATE_OK : payType == 0 ? STATE_FAIL : STATE_WAITING;
        orders.put(orderId, order);
        System.out.println("Socket stand-in: code " + code + " scanned by " + order.merchantName
                + " for " + amount + ", order " + orderId);
        write(found.session, EV_PAY, found.user.id,
                payResponse(order, ORDER_PAY, order.state, order.state == STATE_FAIL ? "钱包余额不足" : ""));
        return true;
    }

    private class Handler extends IoHandlerAdapter {
        @Override
        public void messageReceived(IoSession session, Object message) {
            Frame frame = (Frame) message;
            JsonObject body = JsonParser.parseString(frame.body).getAsJsonObject();
            if (frame.event == EV_LOGIN) {
                login(session, frame.userId, text(body, "sid"));
            } else if (!session.containsAttribute(USER)) {
                System.out.println("Socket stand-in: event " + frame.event + " before login, dropped");
            } else if (frame.event == EV_CREATE_CODE) {
                createCode(session, (ServerState.User) session.getAttribute(USER),
                        body.has("flag") ? body.get("flag").getAsInt() : 0);
            } else if (frame.event == EV_CANCEL_PAY) {
                cancelPay(session, frame.userId, text(body, "orderId"));
            }
        }

        @Override
        public void sessionClosed(IoSession session) {
            codes.values().removeIf(c -> c.session == session);
        }
    }

    private void login(IoSession session, int userId, String sid) {
        JsonObject reply = new JsonObject();
        ServerState.User user;
        synchronized (state) {
            user = state.userBySid(sid);
        }
        if (user == null || user.id != userId) {
            reply.addProperty("result", "fail");
        } else {
            session.setAttribute(USER, user);
            reply.addProperty("result", "ok");
        }
        write(session, EV_LOGIN, userId, reply);
    }

    /** A new code replaces the codes this session asked for before. */
    private void createCode(IoSession session, ServerState.User user, int flag) {
        codes.values().removeIf(c -> c.session == session);
        String code;
        do {
            StringBuilder sb = new StringBuilder("28");
            for (int i = 0; i < 16; i++) {
                sb.append(random.nextInt(10));
            }
            code = sb.toString();
        } while (codes.putIfAbsent(code, new Code(session, user, flag)) != null);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", code);
        write(session, EV_CREATE_CODE, user.id, reply);
    }

    /** Only the user's own order that still waits for payment can be revoked. */
    private void cancelPay(IoSession session, int userId, String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.userId != userId) {
            Order unknown = new Order(orderId, userId, 0, 0, "", "");
            write(session, EV_REVOKE_RESULT, userId, payResponse(unknown, ORDER_REVOKE, STATE_FAIL, "订单不存在"));
            return;
        }
        JsonObject reply;
        synchronized (order) {
            if (order.state == STATE_WAITING) {
                // A revoked order can no longer be paid or revoked.
                order.state = STATE_FAIL;
                reply = payResponse(order, ORDER_REVOKE, STATE_OK, "");
            } else {
                reply = payResponse(order, ORDER_REVOKE, STATE_FAIL,
                        order.state == STATE_OK ? "订单已支付，无法撤销" : "订单已撤销");
            }
        }
        write(session, EV_REVOKE_RESULT, userId, reply);
    }

    /** The PayResponse JSON the app reads; the strings are never null because it calls isEmpty on them. */
    private static JsonObject payResponse(Order order, int orderType, int state, String errorMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.orderId);
        o.addProperty("orderType", orderType);
        o.addProperty("state", state);
        o.addProperty("payType", order.payType);
        o.addProperty("otherOrderId", order.otherOrderId);
        o.addProperty("useMoney", order.useMoney);
        o.addProperty("points", 0);
        o.addProperty("returnPoints", 0);
        o.addProperty("merchantName", order.merchantName);
        o.addProperty("errorMsg", errorMsg);
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void write(IoSession session, int event, int userId, JsonObject body) {
        session.write(new Frame(event, userId, GSON.toJson(body)));
    }

    /** Frames to and from the wire; the body length counts UTF-8 bytes. */
    private static class FrameCodec implements ProtocolCodecFactory {
        private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
            @Override
            public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
                Frame frame = (Frame) message;
                byte[] body = frame.body.getBytes(StandardCharsets.UTF_8);
                IoBuffer buffer = IoBuffer.allocate(12 + body.length);
                buffer.putInt(frame.event);
                buffer.putInt(frame.userId);
                buffer.putInt(body.length);
                buffer.put(body);
                buffer.flip();
                out.write(buffer);
            }
        };

        private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
            @Override
            protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
                if (in.remaining() < 12) {
                    return false;
                }
                int start = in.position();
                int event = in.getInt(start);
                int userId = in.getInt(start + 4);
                int length = in.getInt(start + 8);
                if (length < 0) {
                    throw new ProtocolDecoderException("Invalid data length: " + length);
                }
                if (in.remaining() < 12 + length) {
                    return false;
                }
                in.skip(12);
                byte[] body = new byte[length];
                in.get(body);
                // The app pads a body whose UTF-8 is shorter than its char count with NULs.
                out.write(new Frame(event, userId, new String(body, StandardCharsets.UTF_8).trim()));
                return true;
            }
        };

        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            return encoder;
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            return decoder;
        }
    }
}
