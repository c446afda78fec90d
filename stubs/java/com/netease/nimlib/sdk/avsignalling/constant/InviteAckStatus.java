// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling.constant;

/** The invitee's answer to an invite. */
public enum InviteAckStatus {
    REJECT(1),
    ACCEPT(2);

    private final int value;

    InviteAckStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
