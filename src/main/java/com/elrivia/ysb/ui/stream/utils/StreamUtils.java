/*
 * Reports whether the given context's current resource configuration is in portrait orientation.
 */
package com.elrivia.ysb.ui.stream.utils;

import android.content.Context;
import android.content.res.Configuration;

public class StreamUtils {

    public static boolean isScreenOrientationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
