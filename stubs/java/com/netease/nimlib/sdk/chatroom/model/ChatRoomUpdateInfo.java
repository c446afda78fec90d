// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/** The fields of a room to change with updateRoomInfo; a field left null is not changed. */
public class ChatRoomUpdateInfo {
    private Map<String, Object> extension;

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
