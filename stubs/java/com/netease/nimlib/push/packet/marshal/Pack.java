// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.push.packet.marshal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Writes a packet, little-endian, into a buffer that grows as needed. */
public class Pack {
    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

    private void ensure(int more) {
        if (buffer.remaining() < more) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + more))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
    }

    public Pack putByte(byte value) {
        ensure(1);
        buffer.put(value);
        return this;
    }

    public Pack putShort(short value) {
        ensure(2);
        buffer.putShort(value);
        return this;
    }

    public Pack putMarshallable(Marshallable value) {
        value.marshal(this);
        return this;
    }

    /** Appends the bytes left in the given buffer (its position is not moved). */
    public Pack putBuffer(ByteBuffer value) {
        ByteBuffer rest = value.duplicate();
        ensure(rest.remaining());
        buffer.put(rest);
        return this;
    }

    /** What was written so far, ready to read. */
    public ByteBuffer getBuffer() {
        ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        out.flip();
        return out;
    }
}
