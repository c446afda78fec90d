// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk;

/** Pending result of a service call; the callback set here receives it on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
