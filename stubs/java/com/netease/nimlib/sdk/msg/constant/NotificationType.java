// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg.constant;

/** What a chat room notification reports. */
public enum NotificationType {
    /** The room's information (its extension) was updated. */
    ChatRoomInfoUpdated,
    /** An entry of the room's queue was added, changed or removed. */
    ChatRoomQueueChange
}
