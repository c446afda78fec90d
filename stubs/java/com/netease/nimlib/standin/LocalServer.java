// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM server and this process's one client of it. The client logs in as one account at a
 * time. A one-to-one message goes to its recipient's inbox; the inbox of the logged-in account is
 * handed to the receive observers as soon as there are any, so messages sent to an account while
 * it is logged out arrive when it logs in. Team messages are accepted but reach nobody: the server
 * here knows no team rosters. Chat rooms and signalling channels are in LocalChatRooms and
 * LocalSignalling. All state is guarded by this object's lock.
 */
public final class LocalServer {
    static final int CODE_SUCCESS = 200;
    /** Login without an account. */
    static final int CODE_BAD_ACCOUNT = 302;
    /** The client is not in the room or channel it acts on. */
    static final int CODE_FORBIDDEN = 403;
    /** No such room, channel, queue entry, invite or user. */
    static final int CODE_NOT_FOUND = 404;
    /** A required argument is missing. */
    static final int CODE_BAD_PARAMETER = 414;
    /** The request needs a logged-in client. */
    static final int CODE_NOT_LOGGED_IN = 1001;
    /** The invited account is not online (the code the app checks after call). */
    static final int CODE_PEER_OFFLINE = 10201;

    private static final LocalServer INSTANCE = new LocalServer();

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final LocalChatRooms chatRooms = new LocalChatRooms(this);
    private final LocalSignalling signalling = new LocalSignalling(this);

    /** The account the client is logged in as, or null. */
    private String account;
    /** Every account that has logged in: the ones the server has profiles for. */
    private final Set<String> knownAccounts = new LinkedHashSet<>();
    /** Messages not yet handed to their recipient, by recipient account. */
    private final Map<String, List<IMMessage>> inboxes = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    /** The client's profile cache, filled at login, by fetchUserInfo and with the sender of a message received. */
    private final Map<String, NimUserInfo> userCache = new HashMap<>();
    private long lastServerId;

    private LocalServer() {
        services.put(AuthService.class, new AuthService() {
            @Override
            public InvocationFuture<LoginInfo> login(LoginInfo info) {
                return LocalServer.this.login(info);
            }

            @Override
            public void logout() {
                LocalServer.this.logout();
            }
        });
        services.put(MsgService.class, (MsgService) this::sendMessage);
        services.put(MsgServiceObserve.class, (MsgServiceObserve) this::observeReceiveMessage);
        services.put(UserService.class, new UserService() {
            @Override
            public NimUserInfo getUserInfo(String account) {
                synchronized (LocalServer.this) {
                    return userCache.get(account);
                }
            }

            @Override
            public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
                return LocalServer.this.fetchUserInfo(accounts);
            }
        });
        services.put(ChatRoomService.class, chatRooms);
        services.put(ChatRoomServiceObserver.class, (ChatRoomServiceObserver) chatRooms::observeReceiveMessage);
        services.put(SignallingService.class, signalling);
        services.put(SignallingServiceObserver.class, (SignallingServiceObserver) signalling::observeOnlineNotification);
    }

    public static LocalServer get() {
        return INSTANCE;
    }

    public <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no such NIM service: " + clazz);
        }
        return clazz.cast(service);
    }

    /** The logged-in account, or null. */
    public synchronized String account() {
        return account;
    }

    /**
     * The server and client as they start for a new app process: no login or profiles, no
     * observers, rooms entered or channels, and no messages or invites left waiting by an earlier
     * process (this server loads no sample data; the tests of one JVM each start from here, as the
     * gateway stand-in reseeds its tables for each). Ids keep counting, so none is handed out twice.
     */
    public synchronized void reset() {
        account = null;
        knownAccounts.clear();
        inboxes.clear();
        receiveObservers.clear();
        userCache.clear();
        chatRooms.reset();
        signalling.reset();
    }

    synchronized long nextServerId() {
        return ++lastServerId;
    }

    synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return LocalFuture.failed(CODE_BAD_ACCOUNT);
        }
        if (account != null && !account.equals(info.getAccount())) {
            logout();
        }
        account = info.getAccount();
        knownAccounts.add(account);
        userCache.put(account, new LocalUserInfo(account));
        // Posted now, so it runs before the login callback (set after this returns) is posted:
        // what waited for this account is then posted behind that callback.
        MainThread.post(() -> {
            flushInbox();
            signalling.flushInvites();
        });
        return LocalFuture.succeeded(info);
    }

    synchronized void logout() {
        if (account == null) {
            return;
        }
        chatRooms.leaveAll(account);
        account = null;
        userCache.clear();
    }

    synchronized InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        if (account == null) {
            return LocalFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (!(msg instanceof LocalMessage) || TextUtils.isEmpty(msg.getSessionId())
                || (msg.getSessionType() != SessionTypeEnum.P2P && msg.getSessionType() != SessionTypeEnum.Team)) {
            return LocalFuture.failed(CODE_BAD_PARAMETER);
        }
        LocalMessage message = (LocalMessage) msg;
        if (resend && message.getServerId() != 0) {
            // already accepted once: not delivered twice
            return LocalFuture.succeeded(null);
        }
        message.accept(++lastServerId, System.currentTimeMillis(), account);
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            inboxes.computeIfAbsent(message.getSessionId(), k -> new ArrayList<>()).add(message.receivedCopy());
            if (message.getSessionId().equals(account)) {
                MainThread.post(this::flushInbox);
            }
        }
        return LocalFuture.succeeded(null);
    }

    /**
     * A one-to-one message another account (from) sends to the logged-in one: a text, or a
     * custom message with its JSON attachment (as the app's server pushes its notices). It is
     * delivered as sendMessage delivers.
     */
    public synchronized void receive(String from, MsgTypeEnum type, String content, String attachStr) {
        if (account == null) {
            throw new IllegalStateException("no account is logged in to receive a message");
        }
        LocalMessage message = LocalMessage.outgoing(account, SessionTypeEnum.P2P, type, content, attachStr);
        message.accept(++lastServerId, System.currentTimeMillis(), from);
        knownAccounts.add(from);
        inboxes.computeIfAbsent(account, k -> new ArrayList<>()).add(message.receivedCopy());
        MainThread.post(this::flushInbox);
    }

    synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!receiveObservers.contains(observer)) {
                receiveObservers.add(observer);
            }
            MainThread.post(this::flushInbox);
        } else {
            receiveObservers.remove(observer);
        }
    }

    /** Hands the logged-in account's waiting messages to the receive observers, if there are any. */
    private synchronized void flushInbox() {
        if (account == null || receiveObservers.isEmpty()) {
            return;
        }
        List<IMMessage> waiting = inboxes.remove(account);
        if (waiting == null || waiting.isEmpty()) {
            return;
        }
        // the client keeps the profile of each message's sender, as the SDK does (the chat rows show his avatar)
        for (IMMessage m : waiting) userCache.putIfAbsent(m.getFromAccount(), new LocalUserInfo(m.getFromAccount()));
        List<IMMessage> batch = Collections.unmodifiableList(waiting);
        for (Observer<List<IMMessage>> observer : new ArrayList<>(receiveObservers)) {
            MainThread.post(() -> observer.onEvent(batch));
        }
    }

    synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        if (account == null) {
            return LocalFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (accounts == null) {
            return LocalFuture.failed(CODE_BAD_PARAMETER);
        }
        List<NimUserInfo> found = new ArrayList<>();
        for (String each : accounts) {
            if (knownAccounts.contains(each)) {
                NimUserInfo info = new LocalUserInfo(each);
                userCache.put(each, info);
                found.add(info);
            }
        }
        if (found.isEmpty()) {
            return LocalFuture.failed(CODE_NOT_FOUND);
        }
        return LocalFuture.succeeded(found);
    }
}
