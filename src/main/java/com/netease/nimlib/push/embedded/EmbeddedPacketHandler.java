/*
 * Unwraps a packet nested in another: it reads a leading timestamp, parses the inner header, flags
 * it by push mode, and returns a new Unpack of that header followed by the remaining body. The
 * timestamp and header stay in fields, overwritten on each call, for the getters to read
 * afterwards.
 */
package com.netease.nimlib.push.embedded;

import com.netease.nimlib.core.handler.HandlerSpec;
import com.netease.nimlib.core.handler.PacketHandler;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Pack;
import com.netease.nimlib.push.packet.marshal.Unpack;

@HandlerSpec(serviceId = 4, commandIds = {"1", "2", "10", "11"})
public class EmbeddedPacketHandler extends PacketHandler {
    private PacketHeader embeddedPacket;
    private long timestamp;

    @Override
    public Unpack handlePacket(Unpack parsePacket) throws Exception {
        // The timestamp is popped first because the inner header begins right after it.
        this.timestamp = parsePacket.popLong();
        this.embeddedPacket = new PacketHeader();
        this.embeddedPacket.unmarshal(parsePacket);
        // Mode 2 yields flag 0; every other mode yields 1.
        if (PushMode.getMode() == 2) {
            this.embeddedPacket.setFlag((short) 0);
        } else {
            this.embeddedPacket.setFlag((short) 1);
        }
        if (this.embeddedPacket.getCommandId() == 13) {
            LogUtil.detail("embedded packet: " + this.embeddedPacket);
        } else {
            LogUtil.info("embedded packet: " + this.embeddedPacket);
        }
        // rebuild a packet from the embedded header followed by the remaining body
        Pack pack = new Pack();
        pack.putMarshallable(this.embeddedPacket);
        pack.putBuffer(parsePacket.getBuffer());
        return new Unpack(pack.getBuffer());
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public PacketHeader getEmbeddedPacket() {
        return this.embeddedPacket;
    }
}
