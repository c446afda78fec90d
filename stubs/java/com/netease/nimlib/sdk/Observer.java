// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk;

/** Receives the events an observe...() call registered it for, on the main thread. */
public interface Observer<T> {
    void onEvent(T event);
}
