/*
 * Builds outgoing frames for the MINA socket. Each frame is a 12-byte header of three big-endian
 * ints (event, userId, body length) followed by a body encoded as UTF-8. loginServer, createCode
 * and cancelPay take the user id from AppUtils and serialize a small bean with Gson for the body.
 * initMsg does the same for any event, user id and body text the caller passes.
 * ConnectionManager's handler parses the same layout on replies.
 */
package com.veltevik.culture.service.mina;

import com.google.gson.Gson;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.bean.scan.CreateCode;
import com.veltevik.culture.mvp.bean.scan.OrderId;
import com.veltevik.culture.mvp.bean.scan.Sid;
import com.veltevik.culture.service.mina.domain.MinaMsgHead;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.LogUtils;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;

public class MsgUtil {
    public static final String TAG = "SocketService";

    /**
     * The buffer is sized exactly for header plus body, so a 12-byte body gives a 24-byte buffer.
     */
    public static IoBuffer initMsg(int event, int userId, String data) {
        MinaMsgHead head = new MinaMsgHead();
        head.event = event;
        head.userId = userId;
        // This counts UTF-8 bytes, so dataLength equals the encoded byte count for any body.
        // For example, {"sid":"a1"} is 12 chars and 12 bytes.
        int len = data.getBytes(Charset.forName("utf-8")).length;
        head.dataLength = len;
        // 包头 12 字节: event + userId + dataLength
        IoBuffer buffer = IoBuffer.allocate(12 + len);
        buffer.putInt(head.event);
        try {
            buffer.putInt(head.userId);
            buffer.putInt(head.dataLength);
            // putString is given dataLength as the field size, so the body occupies that many
            // bytes after the header.
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static IoBuffer loginServer() {
        MinaMsgHead head = new MinaMsgHead();
        // Event 101 marks the login request, and ConnectionManager handles its reply under the
        // same number.
        head.event = Event.EV_C_S_TEST;
        head.userId = AppUtils.getUserId();
        Sid sid = new Sid();
        // The body is the Gson form of a Sid bean holding the session id from AppUtils.getSid().
        sid.sid = AppUtils.getSid();

        Gson gson = new Gson();
        String data = gson.toJson(sid);

        int len = data.toCharArray().length;
        head.dataLength = len;
        IoBuffer buffer = IoBuffer.allocate(12 + len);
        LogUtils.d("组合数据------" + head.toString() + "data=" + data);
        buffer.putInt(head.event);
        try {
            buffer.putInt(head.userId);
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static IoBuffer createCode(int style) {
        MinaMsgHead head = new MinaMsgHead();
        // Event 102 sends style as flag, together with the user's card number and telephone.
        head.event = 102;
        head.userId = AppUtils.getUserId();
        CreateCode createCode = new CreateCode();
        // getUser() must return a non-null user here, since its card and telephone are read
        // directly.
        User user = AppUtils.getUser();
        createCode.cardNo = user.getCard();
        createCode.flag = style;
        createCode.phone = user.getTelephone();

        Gson gson = new Gson();
        String data = gson.toJson(createCode);

        int len = data.toCharArray().length;
        head.dataLength = len;
        IoBuffer buffer = IoBuffer.allocate(12 + len);
        LogUtils.d("组合数据------" + head.toString() + "data=" + data);
        buffer.putInt(head.event);
        try {
            buffer.putInt(head.userId);
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static IoBuffer cancelPay(String orderId) {
        MinaMsgHead head = new MinaMsgHead();
        // Event 105 carries the order id to cancel, wrapped in an OrderId bean and serialized by
        // Gson.
        head.event = 105;
        head.userId = AppUtils.getUserId();
        OrderId orderId1 = new OrderId();
        orderId1.orderId = orderId;
        Gson gson = new Gson();
        String data = gson.toJson(orderId1);

        int len = data.toCharArray().length;
        head.dataLength = len;
        IoBuffer buffer = IoBuffer.allocate(12 + len);
        LogUtils.d("组合数据------" + head.toString() + "data=" + data);
        buffer.putInt(head.event);
        try {
            buffer.putInt(head.userId);
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }

        return buffer;
    }

}
