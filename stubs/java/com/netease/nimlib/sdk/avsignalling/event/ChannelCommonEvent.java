// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/** A signalling event; the subclass named by the event type carries the rest. */
public class ChannelCommonEvent {
    private final ChannelBaseInfo channelBaseInfo;
    private final SignallingEventType eventType;
    private final String fromAccountId;
    private final String customInfo;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, SignallingEventType eventType, String fromAccountId, String customInfo) {
        this.channelBaseInfo = channelBaseInfo;
        this.eventType = eventType;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    /** The account whose action caused the event. */
    public String getFromAccountId() {
        return fromAccountId;
    }

    /** The custom info that account sent with its action, or null. */
    public String getCustomInfo() {
        return customInfo;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + eventType + ", channel=" + channelBaseInfo + ", from=" + fromAccountId + ", customInfo=" + customInfo + "}";
    }
}
