// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Login to and logout from the IM server. */
public interface AuthService {
    /** Succeeds with the same LoginInfo for any non-empty account; an empty account fails. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
