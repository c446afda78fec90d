// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg.constant;

/** Kind of conversation a message belongs to. */
public enum SessionTypeEnum {
    /** One-to-one: the session id is the other account. */
    P2P,
    /** Group: the session id is the team id. */
    Team,
    /** Chat room: the session id is the room id. */
    ChatRoom
}
