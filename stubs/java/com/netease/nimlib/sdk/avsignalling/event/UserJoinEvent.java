// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/** An account joined a channel this account is in. */
public class UserJoinEvent extends ChannelCommonEvent {
    public UserJoinEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo) {
        super(channelBaseInfo, SignallingEventType.JOIN, fromAccountId, customInfo);
    }
}
