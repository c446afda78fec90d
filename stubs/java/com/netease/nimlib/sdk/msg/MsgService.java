// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Sending messages. */
public interface MsgService {
    /**
     * Hands the message to the server, which stamps it and delivers it to the recipient. Fails
     * while logged out. With resend true a message the server already accepted is not delivered
     * twice.
     */
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);
}
