/*
 * Computes the offsets and scale that place a tapped point or a view relative to the center of a
 * reference frame. The first two constructors measure against the full display and subtract the
 * status bar height from the vertical offset. The third measures against the given image size and
 * takes the status bar height from ContextHandler.currentActivity(). Results land in three public
 * fields that callers read after construction.
 */
package com.elrivia.ysb.model.vo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;

import java.io.Serializable;

public class ImageAnimDataVo implements Serializable {

    public int moveX = 0;
    public int moveY = 0;
    public float scale = 0;

    /**
     *
     * @param imageW  原始图片宽
     * @param imageH  原始图片高
     * @param pointX  点击的point横坐标
     * @param pointY  点击的point纵坐标
     */
    public ImageAnimDataVo(Activity activity,int imageW,int imageH,int pointX, int pointY){
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        int actionBarHeight = DeviceUtil.getStatusBarHeight(activity);
        int width2 = width/2;
        int height2 = height/2;

        // Offset of the tapped point from the display center. For example, on a 1080x1920 display
        // with a 60 px status bar, a tap at (540, 1020) gives moveX 540 - 540 = 0 and moveY 1020 -
        // 960 - 60 = 0.
        moveX = pointX-width2;
        moveY = pointY-height2-actionBarHeight;

        // Ratio of image width to display width, so a 540 px wide image on a 1080 px display gives
        // 0.5; the cast to float keeps the division from truncating to 0.
        scale = imageW/(float) width;
    }
    /**
     * Uses the view's center in window coordinates instead of a tap point, so the same math
     * applies to whatever view is laid out on screen.
     */
    public ImageAnimDataVo(Activity activity,View view){
        int[] itemlocation = new int[2];
        view.getLocationInWindow(itemlocation);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        int actionBarHeight = DeviceUtil.getStatusBarHeight(activity);
        int width2 = width/2;
        int height2 = height/2;

        moveX = itemlocation[0]+view.getWidth()/2-width2;
        moveY = itemlocation[1]+view.getHeight()/2-height2-actionBarHeight;

        scale = view.getWidth()/(float) width;
    }

    /**
     * Here the reference frame is the image itself: offsets are measured from half of imageW and
     * imageH, and scale is view width over imageW. imageW of 0 would make the float division give
     * infinity or NaN.
     */
    public ImageAnimDataVo(View view,int imageW,int imageH){
        int[] itemlocation = new int[2];
        view.getLocationInWindow(itemlocation);

        int actionBarHeight = DeviceUtil.getStatusBarHeight(ContextHandler.currentActivity());
        int width2 = imageW/2;
        int height2 = imageH/2;

        moveX = itemlocation[0]+view.getWidth()/2-width2;
        moveY = itemlocation[1]+view.getHeight()/2-height2-actionBarHeight;

        scale = view.getWidth()/(float) imageW;
    }


}
