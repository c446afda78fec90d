// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.model;

/** A channel's id and name (the name is what the audio/video engine joins). */
public class ChannelBaseInfo {
    private final String channelId;
    private final String channelName;

    public ChannelBaseInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{channelId=" + channelId + ", channelName=" + channelName + "}";
    }
}
