// Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is androidx-built), not served for the support library: only what this app calls.
package com.blankj.utilcode.util;

import android.app.Application;

/** Finds the running Application the way the platform records it (no init call in this app). */
final class AppContext {

    private AppContext() {
    }

    static Application get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        throw new IllegalStateException("no Application is running");
    }
}
