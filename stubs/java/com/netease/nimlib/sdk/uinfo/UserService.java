// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/** User profiles: a local cache and a fetch from the server that fills it. */
public interface UserService {
    /** The cached profile, or null if it was never fetched (the own one is cached at login). */
    NimUserInfo getUserInfo(String account);

    /** Fetches and caches the profiles of the accounts the server knows; fails with 404 if it knows none of them. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
