// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg.attachment;

/** Structured payload of a message; its JSON form is what IMMessage.getAttachStr() returns. */
public interface MsgAttachment {
    String toJson(boolean send);
}
