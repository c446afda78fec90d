package com.elrivia.ysb.ui.im.util;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Height of the status bar: the system dimension, else the top of the window's visible frame.
 */
public class StatusBarHeightUtil {

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
