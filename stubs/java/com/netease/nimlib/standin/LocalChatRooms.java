// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat rooms. A room comes into being when it is first entered (the app's own server makes the
 * room ids). Apart from entering, every operation needs the client to be in the room. Changes of
 * the room's information (when asked to notify) and of its queue are notified to the members in
 * the room, the one who made them included. Guarded by the server's lock.
 */
final class LocalChatRooms implements ChatRoomService {
    private static final class Member {
        final String account;
        boolean online;
        boolean manager;

        Member(String account) {
            this.account = account;
        }
    }

    private static final class Room {
        final String id;
        Map<String, Object> extension;
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        /** Transient queue keys and the account that put each. */
        final Map<String, String> transientOwners = new HashMap<>();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();

        Room(String id) {
            this.id = id;
        }

        ChatRoomMember snapshot(Member member) {
            return new ChatRoomMember(member.account, member.online, member.manager);
        }
    }

    private final LocalServer server;
    private final Map<String, Room> rooms = new HashMap<>();
    /** The rooms this client is in. */
    private final Set<String> entered = new HashSet<>();
    private final List<Observer<List<ChatRoomMessage>>> observers = new ArrayList<>();

    LocalChatRooms(LocalServer server) {
        this.server = server;
    }

    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        synchronized (server) {
            if (observer == null) {
                return;
            }
            if (!register) {
                observers.remove(observer);
            } else if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    /** No rooms, nobody in them, no observers (see LocalServer.reset). */
    void reset() {
        synchronized (server) {
            rooms.clear();
            entered.clear();
            observers.clear();
        }
    }

    @Override
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            if (data == null || TextUtils.isEmpty(data.getRoomId())) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            Room room = rooms.computeIfAbsent(data.getRoomId(), Room::new);
            room.members.computeIfAbsent(account, Member::new).online = true;
            entered.add(room.id);
            return LocalFuture.succeeded(new EnterChatRoomResultData(room.id, new ChatRoomInfo(room.id, room.extension)));
        }
    }

    @Override
    public void exitChatRoom(String roomId) {
        synchronized (server) {
            String account = server.account();
            if (account != null && entered.remove(roomId)) {
                leave(rooms.get(roomId), account);
            }
        }
    }

    /** At logout the client leaves every room it is in. */
    void leaveAll(String account) {
        synchronized (server) {
            for (String roomId : entered) {
                leave(rooms.get(roomId), account);
            }
            entered.clear();
        }
    }

    /** The member goes offline and its transient queue entries go with it. */
    private void leave(Room room, String account) {
        Member member = room.members.get(account);
        if (member != null) {
            member.online = false;
        }
        boolean queueChanged = false;
        for (Iterator<Map.Entry<String, String>> it = room.transientOwners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> owner = it.next();
            if (owner.getValue().equals(account)) {
                room.queue.remove(owner.getKey());
                it.remove();
                queueChanged = true;
            }
        }
        if (queueChanged) {
            notifyMembers(room, NotificationType.ChatRoomQueueChange, account);
        }
    }

    /** The room if the client is in it, else null. */
    private Room enteredRoom(String roomId) {
        return roomId != null && entered.contains(roomId) ? rooms.get(roomId) : null;
    }

    @Override
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            return LocalFuture.succeeded(new ChatRoomInfo(room.id, room.extension));
        }
    }

    @Override
    public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify, Map<String, Object> notifyExtension) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            if (updateInfo == null) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            if (updateInfo.getExtension() != null) {
                room.extension = new HashMap<>(updateInfo.getExtension());
            }
            if (needNotify) {
                notifyMembers(room, NotificationType.ChatRoomInfoUpdated, server.account());
            }
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            List<Entry<String, String>> entries = new ArrayList<>();
            for (Map.Entry<String, String> each : room.queue.entrySet()) {
                entries.add(new Entry<>(each.getKey(), each.getValue()));
            }
            return LocalFuture.succeeded(entries);
        }
    }

    @Override
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            String polled = key;
            if (polled == null && !room.queue.isEmpty()) {
                polled = room.queue.keySet().iterator().next();
            }
            if (polled == null || !room.queue.containsKey(polled)) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            String value = room.queue.remove(polled);
            room.transientOwners.remove(polled);
            notifyMembers(room, NotificationType.ChatRoomQueueChange, server.account());
            return LocalFuture.succeeded(new Entry<>(polled, value));
        }
    }

    @Override
    public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            if (TextUtils.isEmpty(key)) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            room.queue.put(key, value);
            if (isTransient) {
                room.transientOwners.put(key, server.account());
            } else {
                room.transientOwners.remove(key);
            }
            notifyMembers(room, NotificationType.ChatRoomQueueChange, server.account());
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        synchronized (server) {
            Room room = enteredRoom(roomId);
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            if (accounts == null) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            List<ChatRoomMember> found = new ArrayList<>();
            for (String account : accounts) {
                Member member = room.members.get(account);
                if (member != null) {
                    found.add(room.snapshot(member));
                }
            }
            return LocalFuture.succeeded(found);
        }
    }

    /** A manager named before ever entering becomes a member of the room, offline until it enters. */
    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption memberOption) {
        synchronized (server) {
            if (memberOption == null || TextUtils.isEmpty(memberOption.getAccount())) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            Room room = enteredRoom(memberOption.getRoomId());
            if (room == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            Member member = room.members.computeIfAbsent(memberOption.getAccount(), Member::new);
            member.manager = isAdd;
            return LocalFuture.succeeded(room.snapshot(member));
        }
    }

    /** Members in the room get the notification; on this machine that is this client, if it is in the room. */
    private void notifyMembers(Room room, NotificationType type, String operator) {
        if (!entered.contains(room.id) || observers.isEmpty()) {
            return;
        }
        ChatRoomMessage message = new LocalChatRoomMessage(room.id, operator,
                new ChatRoomNotificationAttachment(type, operator), server.nextServerId(), System.currentTimeMillis());
        List<ChatRoomMessage> batch = Collections.singletonList(message);
        for (Observer<List<ChatRoomMessage>> observer : new ArrayList<>(observers)) {
            MainThread.post(() -> observer.onEvent(batch));
        }
    }
}
