// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/** The invitee answered an invite of this account (event type ACCEPT or REJECT). */
public class InviteAckEvent extends ChannelCommonEvent {
    private final InviteAckStatus ackStatus;

    public InviteAckEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, InviteAckStatus ackStatus) {
        super(channelBaseInfo, ackStatus == InviteAckStatus.ACCEPT ? SignallingEventType.ACCEPT : SignallingEventType.REJECT,
                fromAccountId, customInfo);
        this.ackStatus = ackStatus;
    }

    public InviteAckStatus getAckStatus() {
        return ackStatus;
    }
}
