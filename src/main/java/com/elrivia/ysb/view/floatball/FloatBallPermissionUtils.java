package com.elrivia.ysb.view.floatball;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;

/**
 * The permission the floating ball needs (drawing over other apps): check it, and ask for it by
 * opening the page that grants it, hearing back when the user returns to the activity.
 */
public class FloatBallPermissionUtils {

    /**
     * Told when the user comes back from the permission page (granted or not: check again).
     */
    public interface OnPermissionResult {
        void onResult();
    }

    private FloatBallPermissionUtils() {
    }

    /**
     * True when the app may show the floating ball.
     */
    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowParamManager.checkPermission(context);
    }

    /**
     * Opens the permission page; result is called once, when the activity shows again.
     */
    public static void applyPermission(final Activity activity, final OnPermissionResult result) {
        if (activity == null) {
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    left = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && left) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    if (result != null) {
                        result.onResult();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        FloatWindowParamManager.tryJumpToPermissionPage(activity);
    }
}
