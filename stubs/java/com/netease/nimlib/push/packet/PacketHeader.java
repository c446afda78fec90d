// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.marshal.Pack;
import com.netease.nimlib.push.packet.marshal.Unpack;

/**
 * Header of a packet: service id, command id, serial id and flag. In this stand-in it is written
 * as byte, byte, short, short (little-endian, as Pack writes).
 */
public class PacketHeader implements Marshallable {
    private byte serviceId;
    private byte commandId;
    private short serialId;
    private short flag;

    public byte getCommandId() {
        return commandId;
    }

    public void setFlag(short flag) {
        this.flag = flag;
    }

    @Override
    public void marshal(Pack pack) {
        pack.putByte(serviceId).putByte(commandId).putShort(serialId).putShort(flag);
    }

    @Override
    public void unmarshal(Unpack unpack) {
        serviceId = unpack.popByte();
        commandId = unpack.popByte();
        serialId = unpack.popShort();
        flag = unpack.popShort();
    }

    @Override
    public String toString() {
        return "PacketHeader{sid=" + serviceId + ", cid=" + commandId + ", sn=" + serialId + ", flag=" + flag + "}";
    }
}
