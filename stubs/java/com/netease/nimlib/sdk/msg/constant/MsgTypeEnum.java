// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg.constant;

/** Kind of message, with the number the app compares getValue() to (0 text, 1 image, 100 custom). */
public enum MsgTypeEnum {
    text(0),
    image(1),
    audio(2),
    notification(5),
    custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
