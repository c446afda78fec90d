// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of a chat room; notifications carry a ChatRoomNotificationAttachment. */
public interface ChatRoomMessage extends IMMessage {
    MsgAttachment getAttachment();
}
