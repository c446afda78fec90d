// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom.model;

import java.util.HashMap;
import java.util.Map;

/** A room's information as fetched: a snapshot, later changes do not show in it. */
public class ChatRoomInfo {
    private final String roomId;
    private final Map<String, Object> extension;

    /** extension null means the room has none. */
    public ChatRoomInfo(String roomId, Map<String, Object> extension) {
        this.roomId = roomId;
        this.extension = extension == null ? null : new HashMap<>(extension);
    }

    /** The room's extension fields, or null if none were ever set. */
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "ChatRoomInfo{roomId=" + roomId + ", extension=" + extension + "}";
    }
}
