// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.push.packet.marshal;

/** Something that writes itself into a Pack and reads itself back from an Unpack. */
public interface Marshallable {
    void marshal(Pack pack);

    void unmarshal(Unpack unpack);
}
