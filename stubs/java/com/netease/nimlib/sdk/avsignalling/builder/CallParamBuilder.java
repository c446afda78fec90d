// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/** Parameters of SignallingService.call: channel type, account to invite, request id, custom info. */
public class CallParamBuilder {
    private final ChannelType channelType;
    private final String accountId;
    private final String requestId;
    private String customInfo;

    public CallParamBuilder(ChannelType channelType, String accountId, String requestId) {
        this.channelType = channelType;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    /** Text handed to the invitee with the invite. */
    public CallParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
