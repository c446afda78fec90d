// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.uinfo.model;

/** A user's public profile. */
public interface UserInfo {
    String getName();

    /** URL of the avatar image, or null. */
    String getAvatar();
}
