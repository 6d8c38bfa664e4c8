package com.veltevik.culture.service.mina;

import static org.junit.Assert.assertEquals;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A frame built by MsgUtil and cut back out by MyDataDecoder, which logs through android.util.Log
 * and so runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MsgUtilDecoderTest {

    private static final String BODY = "{\"orderId\":\"A1\"}";

    private final DummySession session = new DummySession();
    private final AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
        @Override
        public void flush(NextFilter nextFilter, IoSession session) {
        }
    };
    private MyDataDecoder decoder;
    private byte[] frame;

    @Before
    public void setUp() {
        decoder = new MyDataDecoder();
        // Accumulate across reads as on a TCP session; DummySession's transport has no fragmentation.
        decoder.setTransportMetadataFragmentation(false);
        IoBuffer built = MsgUtil.initMsg(105, 7, BODY);
        built.flip();
        frame = new byte[built.remaining()];
        built.get(frame);
    }

    @Test
    public void wholeFrameInOneRead() throws Exception {
        decoder.decode(session, IoBuffer.wrap(frame), out);

        assertEquals(1, out.getMessageQueue().size());
        assertFrame((byte[]) out.getMessageQueue().poll());
    }

    @Test
    public void frameSplitInTwoReads() throws Exception {
        // The first read holds the header and two body bytes, so the decoder must wait for the rest.
        int cut = 12 + 2;
        decoder.decode(session, IoBuffer.wrap(Arrays.copyOfRange(frame, 0, cut)), out);
        assertEquals(0, out.getMessageQueue().size());

        decoder.decode(session, IoBuffer.wrap(Arrays.copyOfRange(frame, cut, frame.length)), out);
        assertEquals(1, out.getMessageQueue().size());
        assertFrame((byte[]) out.getMessageQueue().poll());
    }

    private static void assertFrame(byte[] decoded) {
        ByteBuffer b = ByteBuffer.wrap(decoded);
        assertEquals(105, b.getInt());
        assertEquals(7, b.getInt());
        assertEquals(BODY.length(), b.getInt());
        assertEquals(BODY, new String(decoded, 12, decoded.length - 12, StandardCharsets.UTF_8));
    }
}
