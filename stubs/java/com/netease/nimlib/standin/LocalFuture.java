// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

/** A request the server has already answered: the answer goes to each callback set, on the main thread. */
final class LocalFuture<T> implements InvocationFuture<T> {
    private final T value;
    private final int code;

    private LocalFuture(T value, int code) {
        this.value = value;
        this.code = code;
    }

    static <T> LocalFuture<T> succeeded(T value) {
        return new LocalFuture<>(value, LocalServer.CODE_SUCCESS);
    }

    static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        MainThread.post(() -> {
            if (code == LocalServer.CODE_SUCCESS) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
