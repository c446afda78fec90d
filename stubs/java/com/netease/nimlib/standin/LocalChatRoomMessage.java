// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A notification of a chat room, as its members get it. */
final class LocalChatRoomMessage implements ChatRoomMessage {
    private final String roomId;
    private final String fromAccount;
    private final ChatRoomNotificationAttachment attachment;
    private final long serverId;
    private final long time;

    LocalChatRoomMessage(String roomId, String fromAccount, ChatRoomNotificationAttachment attachment, long serverId, long time) {
        this.roomId = roomId;
        this.fromAccount = fromAccount;
        this.attachment = attachment;
        this.serverId = serverId;
        this.time = time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getSessionId() {
        return roomId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.ChatRoom;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.notification;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getAttachStr() {
        return attachment.toJson(false);
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "ChatRoomMessage{room=" + roomId + ", from=" + fromAccount + ", " + attachment.getType() + ", serverId=" + serverId + "}";
    }
}
