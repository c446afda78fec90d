// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.constant;

/** What a ChannelCommonEvent reports. */
public enum SignallingEventType {
    /** The channel was closed (ChannelCloseEvent). */
    CLOSE,
    /** Someone joined the channel (UserJoinEvent). */
    JOIN,
    /** This account was invited (InvitedEvent). */
    INVITE,
    /** An invite to this account was withdrawn (CanceledInviteEvent). */
    CANCEL_INVITE,
    /** The invitee rejected (InviteAckEvent). */
    REJECT,
    /** The invitee accepted (InviteAckEvent). */
    ACCEPT,
    /** Someone left the channel (UserLeaveEvent). */
    LEAVE,
    /** A control message for this account (ControlEvent). */
    CONTROL
}
