package com.elrivia.ysb.view.subsampleimage;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Rules for long pictures (a screenshot of a long page): shown fitted to the width and scrolled,
 * not fitted into the screen.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * True when the picture, fitted to the screen width, is taller than the screen (its height is
     * more than the screen's height-to-width ratio times its width). A picture with no width is not
     * long.
     */
    public static boolean isLongImage(Context context, float imageWidth, float imageHeight) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            return false;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenRatio = (float) dm.heightPixels / dm.widthPixels;
        return imageHeight / imageWidth > screenRatio;
    }

    public static boolean isLongImage(Activity activity, float imageWidth, float imageHeight) {
        return isLongImage((Context) activity, imageWidth, imageHeight);
    }

    /**
     * The scale at which a long picture fills the screen width: screen width / picture width
     * (2 when the width is unknown).
     */
    public static float getLongImageMaxScale(Context context, float imageWidth) {
        if (imageWidth <= 0) {
            return 2f;
        }
        return context.getResources().getDisplayMetrics().widthPixels / imageWidth;
    }

    public static float getLongImageMaxScale(Activity activity, float imageWidth) {
        return getLongImageMaxScale((Context) activity, imageWidth);
    }
}
