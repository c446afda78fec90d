// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/**
 * Signalling channels for calls: the caller opens a channel and invites, the invitee accepts,
 * rejects or is cancelled, members leave or close it and send each other control messages. Every
 * operation needs the client logged in; events go to the other party through
 * SignallingServiceObserver.
 */
public interface SignallingService {
    /**
     * Opens a channel, joins it and invites the account. Fails with 10201 when the invitee is not
     * online; the invite is then kept and delivered when the invitee logs in.
     */
    InvocationFuture<ChannelFullInfo> call(CallParamBuilder param);

    /** Accepts the invite named by channel, inviter and request id, and joins the channel with this uid. */
    InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long selfUid);

    InvocationFuture<Void> rejectInvite(InviteParamBuilder param);

    /** Withdraws an invite this client sent (the builder names the invitee). */
    InvocationFuture<Void> cancelInvite(InviteParamBuilder param);

    InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo);

    /** Closes the channel for all its members. */
    InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo);

    /** Sends customInfo to one member of the channel, or to all others when accountId is empty. */
    InvocationFuture<Void> sendControl(String channelId, String accountId, String customInfo);
}
