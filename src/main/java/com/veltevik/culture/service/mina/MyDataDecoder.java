/*
 * Splits the accumulated byte stream into whole frames, each a 12-byte header plus body, and
 * passes each frame on as a byte array. CumulativeProtocolDecoder keeps unread bytes between
 * calls. Returning false waits for more data, and returning true asks for another decode pass over
 * what is left.
 */
package com.veltevik.culture.service.mina;

import com.veltevik.culture.util.LogUtils;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * mina 数据解码适配器，此处处理数据拆包黏包
 */
public class MyDataDecoder extends CumulativeProtocolDecoder {

    @Override
    public boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput perator) throws Exception {
        LogUtils.d("开始长度="+in.remaining());
        if (in.remaining() < 12) {// 确保解码器回收缓冲区，以便等待更多的数据.
            return false;
        }
        if (in.remaining() > 1) {// 标记pos1位置
            in.mark();
            int aa = in.getInt();// event
            int bb = in.getInt();// userId
            int packageLenth = in.getInt();// lenth
            LogUtils.d("data的长度="+packageLenth);
            LogUtils.d("data的剩余="+in.remaining());

            // A negative length cannot describe a body, so the frame is rejected with an exception
            // instead of waiting for more data.
            if (packageLenth < 0) {
                throw new ProtocolDecoderException("Invalid data length: " + packageLenth);
            }
            if (packageLenth > in.remaining()) {// pos1
                in.reset();// 统计数据是否满足包的长度，不满足则重置
                return false;
            }
            // Rewinds to the header so the copy below includes it; for example, a length of 20
            // copies 32 bytes.
            in.reset();

            int sumLength = 12+packageLenth;
                LogUtils.d("数据包总长"+sumLength); // 包总长度 = 4(aa)+4(bb)+4(lenth)+数据
            byte[] quickBa = new byte[sumLength];
            in.get(quickBa, 0, sumLength);
            IoBuffer quickBa1 = IoBuffer.allocate(sumLength);
            quickBa1.put(quickBa);
            quickBa1.flip();
            // The raw array is passed on, which is the type ConnectionManager's handler casts each
            // message to.
            perator.write(quickBa);

            if (in.remaining() > 0) {// 是否还有更多的数据可以读.
                return true;// 继续重复提交.
            }
        }
        return false;
    }

}
