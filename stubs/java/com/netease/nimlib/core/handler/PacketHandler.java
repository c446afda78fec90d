// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.core.handler;

import com.netease.nimlib.push.packet.marshal.Unpack;

/** Handles the packets its HandlerSpec names; returns the packet to pass on, or null. */
public abstract class PacketHandler {
    public abstract Unpack handlePacket(Unpack unpack) throws Exception;
}
