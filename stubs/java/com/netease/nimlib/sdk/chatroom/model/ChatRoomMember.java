// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom.model;

/** A member of a room as fetched: a snapshot. */
public class ChatRoomMember {
    private final String account;
    private final boolean online;
    private final boolean manager;

    public ChatRoomMember(String account, boolean online, boolean manager) {
        this.account = account;
        this.online = online;
        this.manager = manager;
    }

    public String getAccount() {
        return account;
    }

    /** Whether the member is in the room right now. */
    public boolean isOnline() {
        return online;
    }

    @Override
    public String toString() {
        return "ChatRoomMember{account=" + account + ", online=" + online + ", manager=" + manager + "}";
    }
}
