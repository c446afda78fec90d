// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Signalling channels. Events reach an account only while it is the one logged in here (other
 * accounts are on devices this machine does not have), except invites: those wait for the
 * invitee's login, until answered, cancelled or the channel is closed. Guarded by the server's lock.
 */
final class LocalSignalling implements SignallingService {
    private static final class Invite {
        final String inviter;
        final String requestId;
        final String customInfo;
        boolean delivered;

        Invite(String inviter, String requestId, String customInfo) {
            this.inviter = inviter;
            this.requestId = requestId;
            this.customInfo = customInfo;
        }
    }

    private static final class Channel {
        final ChannelFullInfo info;
        /** Members and the uid each joined with (0 for the caller, who gives none). */
        final Map<String, Long> members = new LinkedHashMap<>();
        /** Open invites by invitee. */
        final Map<String, Invite> invites = new LinkedHashMap<>();

        Channel(ChannelFullInfo info) {
            this.info = info;
        }
    }

    private final LocalServer server;
    private final Map<String, Channel> channels = new HashMap<>();
    private final List<Observer<ChannelCommonEvent>> observers = new ArrayList<>();
    private long lastChannel;

    LocalSignalling(LocalServer server) {
        this.server = server;
    }

    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        synchronized (server) {
            if (observer == null) {
                return;
            }
            if (!register) {
                observers.remove(observer);
                return;
            }
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
            flushInvites();
        }
    }

    /** No channels (nor their invites), no observers (see LocalServer.reset). */
    void reset() {
        synchronized (server) {
            channels.clear();
            observers.clear();
        }
    }

    /** Hands the invites waiting for the logged-in account to the observers, if there are any. */
    void flushInvites() {
        synchronized (server) {
            String account = server.account();
            if (account == null || observers.isEmpty()) {
                return;
            }
            for (Channel channel : channels.values()) {
                Invite invite = channel.invites.get(account);
                if (invite != null && !invite.delivered) {
                    invite.delivered = true;
                    post(new InvitedEvent(channel.info, invite.inviter, invite.customInfo, invite.requestId));
                }
            }
        }
    }

    /** The event reaches the account only if it is the one logged in here. */
    private void sendTo(String account, ChannelCommonEvent event) {
        if (account != null && account.equals(server.account())) {
            post(event);
        }
    }

    private void post(ChannelCommonEvent event) {
        for (Observer<ChannelCommonEvent> observer : new ArrayList<>(observers)) {
            MainThread.post(() -> observer.onEvent(event));
        }
    }

    @Override
    public InvocationFuture<ChannelFullInfo> call(CallParamBuilder param) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            if (param == null || param.getChannelType() == null || TextUtils.isEmpty(param.getAccountId())) {
                return LocalFuture.failed(LocalServer.CODE_BAD_PARAMETER);
            }
            long number = ++lastChannel;
            Channel channel = new Channel(new ChannelFullInfo(String.valueOf(number),
                    param.getChannelType().name().toLowerCase() + "-call-" + number));
            channels.put(channel.info.getChannelId(), channel);
            channel.members.put(account, 0L);
            channel.invites.put(param.getAccountId(), new Invite(account, param.getRequestId(), param.getCustomInfo()));
            if (!param.getAccountId().equals(account)) {
                // the invitee is not online here: the invite waits for its login
                return LocalFuture.failed(LocalServer.CODE_PEER_OFFLINE);
            }
            flushInvites();
            return LocalFuture.succeeded(channel.info);
        }
    }

    /** The invite to the logged-in account that the builder names (inviter and request id), or null. */
    private Invite inviteToMe(Channel channel, InviteParamBuilder param, String account) {
        Invite invite = channel.invites.get(account);
        if (invite == null || !invite.inviter.equals(param.getAccountId()) || !Objects.equals(invite.requestId, param.getRequestId())) {
            return null;
        }
        return invite;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long selfUid) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = param == null ? null : channels.get(param.getChannelId());
            Invite invite = channel == null ? null : inviteToMe(channel, param, account);
            if (invite == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            channel.invites.remove(account);
            sendTo(invite.inviter, new InviteAckEvent(channel.info, account, param.getCustomInfo(), InviteAckStatus.ACCEPT));
            for (String member : channel.members.keySet()) {
                sendTo(member, new UserJoinEvent(channel.info, account, param.getCustomInfo()));
            }
            channel.members.put(account, selfUid);
            return LocalFuture.succeeded(channel.info);
        }
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = param == null ? null : channels.get(param.getChannelId());
            Invite invite = channel == null ? null : inviteToMe(channel, param, account);
            if (invite == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            channel.invites.remove(account);
            sendTo(invite.inviter, new InviteAckEvent(channel.info, account, param.getCustomInfo(), InviteAckStatus.REJECT));
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = param == null ? null : channels.get(param.getChannelId());
            Invite invite = channel == null ? null : channel.invites.get(param.getAccountId());
            if (invite == null || !invite.inviter.equals(account) || !Objects.equals(invite.requestId, param.getRequestId())) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            channel.invites.remove(param.getAccountId());
            sendTo(param.getAccountId(), new CanceledInviteEvent(channel.info, account, param.getCustomInfo()));
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = channelId == null ? null : channels.get(channelId);
            if (channel == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            if (channel.members.remove(account) == null) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            for (String member : channel.members.keySet()) {
                sendTo(member, new UserLeaveEvent(channel.info, account, customInfo));
            }
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = channelId == null ? null : channels.get(channelId);
            if (channel == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            if (!channel.members.containsKey(account)) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            channels.remove(channelId);
            Set<String> told = new LinkedHashSet<>(channel.members.keySet());
            told.addAll(channel.invites.keySet());
            told.remove(account);
            for (String other : told) {
                sendTo(other, new ChannelCloseEvent(channel.info, account, customInfo));
            }
            return LocalFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<Void> sendControl(String channelId, String accountId, String customInfo) {
        synchronized (server) {
            String account = server.account();
            if (account == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_LOGGED_IN);
            }
            Channel channel = channelId == null ? null : channels.get(channelId);
            if (channel == null) {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            if (!channel.members.containsKey(account)) {
                return LocalFuture.failed(LocalServer.CODE_FORBIDDEN);
            }
            List<String> targets = new ArrayList<>();
            if (TextUtils.isEmpty(accountId)) {
                targets.addAll(channel.members.keySet());
                targets.remove(account);
            } else if (channel.members.containsKey(accountId)) {
                targets.add(accountId);
            } else {
                return LocalFuture.failed(LocalServer.CODE_NOT_FOUND);
            }
            for (String target : targets) {
                sendTo(target, new ControlEvent(channel.info, account, customInfo));
            }
            return LocalFuture.succeeded(null);
        }
    }
}
