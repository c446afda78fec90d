// Stand-in for SwipeBackHelper 3.1.x (com.jude.swipbackhelper), not served by any registry: only what this app calls.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.os.Build;

public class Utils {

    /** Makes the activity's window translucent so the page beneath shows while it is dragged away. */
    public static void convertActivityToTranslucent(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        try {
            activity.setTranslucent(true);
        } catch (RuntimeException ignored) {
            // A window that cannot turn translucent stays opaque: swiping still works.
        }
    }
}
