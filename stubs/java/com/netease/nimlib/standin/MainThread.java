// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk and its signalling), which no registry serves in the version this app calls. No counterpart in the SDK: this package is the IM server side, kept in memory on this machine.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK callbacks and observer events on the main thread, after the current call returns, as the SDK does. */
final class MainThread {
    private MainThread() {
    }

    static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            // no Android main loop in this process: run at once
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
