// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk;

/** Result of an asynchronous request: exactly one of the three is called, on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    /** The server answered with an error code. */
    void onFailed(int code);

    /** The request threw before an answer came. */
    void onException(Throwable exception);
}
