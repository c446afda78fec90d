// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/** Registration for messages of the rooms this client is in. */
public interface ChatRoomServiceObserver {
    /** register true adds the observer, false removes it. */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
