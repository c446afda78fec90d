// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;
import java.util.Map;

/** Chat rooms: entering and leaving, the room's extension, its key/value queue and its members. */
public interface ChatRoomService {
    /** Enters the room as the logged-in account; retryCount is how often a lost link may be retried. */
    InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    /** Replaces the fields set in updateInfo; with needNotify every member gets a ChatRoomInfoUpdated notification. */
    InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify, Map<String, Object> notifyExtension);

    /** The queue's entries in the order they were first added. */
    InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId);

    /** Removes and returns the entry with this key (the first entry when key is null). */
    InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key);

    /** Adds or replaces an entry; a transient entry goes when the account that put it leaves the room. */
    InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient);

    /** The members among these accounts that the room knows, in the order asked. */
    InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts);

    /** Makes the account a manager of the room (isAdd) or takes that away. */
    InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption memberOption);
}
