// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * The profile the server holds for an account. Nothing on this machine sets a name or avatar
 * (the app's own server would), so both stay null.
 */
final class LocalUserInfo implements NimUserInfo {
    private final String account;

    LocalUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getAvatar() {
        return "";
    }

    @Override
    public String toString() {
        return "NimUserInfo{account=" + account + "}";
    }
}
