package com.veltevik.culture.service.mina;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Codec of the socket client: MyDataDecoder cuts the frames out of the stream, and the encoder
 * writes the IoBuffers that MsgUtil builds as they are.
 */
public class MyCodecFactory implements ProtocolCodecFactory {

    private final ProtocolDecoder mDecoder = new MyDataDecoder();

    private final ProtocolEncoder mEncoder = new ProtocolEncoderAdapter() {
        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
            out.write((IoBuffer) message);
        }
    };

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return mEncoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        return mDecoder;
    }
}
