// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.core.handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the packets a PacketHandler takes: one service id and the command ids within it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HandlerSpec {
    int serviceId();

    String[] commandIds();
}
