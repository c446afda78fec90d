// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.auth;

/** The account and token to log in with. */
public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    /** Null: this form of LoginInfo names no app key of its own, so the SDK's applies. */
    public String getAppKey() {
        return null;
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + ", token set=" + (token != null && !token.isEmpty()) + "}";
    }
}
