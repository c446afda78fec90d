// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk;

/**
 * Folds the three outcomes of a {@link RequestCallback} into one {@link #onResult}: code 200 with
 * the result, the error code with null, or {@link #CODE_EXCEPTION} with the exception.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    static final int CODE_SUCCESS = 200;
    /** Code handed to onResult when the request ended in an exception. */
    static final int CODE_EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public final void onSuccess(T param) {
        onResult(CODE_SUCCESS, param, null);
    }

    @Override
    public final void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public final void onException(Throwable exception) {
        onResult(CODE_EXCEPTION, null, exception);
    }
}
