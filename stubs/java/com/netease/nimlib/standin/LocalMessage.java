// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A one-to-one or team message: built by MessageBuilder, stamped by the server when sent. */
public final class LocalMessage implements IMMessage {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private final String attachStr;
    private String fromAccount;
    private long serverId;
    private long time;

    private LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                         String attachStr, String fromAccount, long serverId, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachStr = attachStr;
        this.fromAccount = fromAccount;
        this.serverId = serverId;
        this.time = time;
    }

    /** A new message from the logged-in account (null while logged out), not yet sent. */
    public static LocalMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                                        String content, String attachStr) {
        return new LocalMessage(sessionId, sessionType, msgType, content, attachStr,
                LocalServer.get().account(), 0L, System.currentTimeMillis());
    }

    /** The server accepted the message: it gets its id, the server's time and the sender. */
    void accept(long serverId, long time, String fromAccount) {
        this.serverId = serverId;
        this.time = time;
        this.fromAccount = fromAccount;
    }

    /** The message as its recipient gets it: a one-to-one session is named by the other party, the sender. */
    LocalMessage receivedCopy() {
        String session = sessionType == SessionTypeEnum.P2P ? fromAccount : sessionId;
        return new LocalMessage(session, sessionType, msgType, content, attachStr, fromAccount, serverId, time);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getAttachStr() {
        return attachStr;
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
        return "IMMessage{" + msgType + ", " + sessionType + " session=" + sessionId + ", from=" + fromAccount
                + ", serverId=" + serverId + ", time=" + time + ", content=" + content + ", attach=" + attachStr + "}";
    }
}
