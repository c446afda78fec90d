// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A message, built by MessageBuilder or handed to a receive observer. */
public interface IMMessage {
    /** The other party of a one-to-one session (the recipient when sending, the sender when received), or the team / room id. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    /** Text of a text message, or the content string of a custom message. */
    String getContent();

    /** JSON of the attachment (audio file, notification, custom attachment), or null. */
    String getAttachStr();

    /** Id the server gave the message when it accepted it; 0 before. */
    long getServerId();

    /** Creation time, replaced by the server's time when it accepted the message (ms since 1970). */
    long getTime();
}
