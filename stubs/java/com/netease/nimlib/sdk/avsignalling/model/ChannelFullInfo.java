// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.model;

/** A channel as a call or an accepted invite returns it. */
public class ChannelFullInfo extends ChannelBaseInfo {
    public ChannelFullInfo(String channelId, String channelName) {
        super(channelId, channelName);
    }
}
