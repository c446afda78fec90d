/*
 * A draggable video view that moves the floating window it sits in, following the finger. Each
 * move event adds the finger's travel since the previous event to the window layout's x and y and
 * then applies the new position through the WindowManager.
 */
package com.elrivia.ysb.ysb.view;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * 可随手指移动的NERtcVideoView
 */

public class DragNERtcVideoView extends NERtcVideoView {
    /**
     * The last and down positions are screen (raw) coordinates. They are needed because the window
     * moves under the finger, so coordinates local to the view would shift as it moves.
     */
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    WindowManager mWindowManager;
    /**
     * The layout params are taken once, when the view is built. Every move changes this same
     * object's x and y in place.
     */
    WindowManager.LayoutParams mLayoutParams = FloatWindowParamManager.getFloatLayoutParam(false,true);

    public DragNERtcVideoView(Context context){
        super(context);
        // The application context is used to look up the window manager service.
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowManager = windowManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mLastY = y;
                break;
            // Deltas are per event. For example, if the last x is 100 and the event's raw x is
            // 112, the window x grows by 12, and 112 becomes the new last x.
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastX;
                float deltaY = y - mLastY;
                Log.e("TAG","" + deltaX + " " + deltaY);
                mLayoutParams.x += deltaX;
                mLayoutParams.y += deltaY;
                // The view must already be attached through a WindowManager, or updateViewLayout
                // throws.
                mWindowManager.updateViewLayout(this,mLayoutParams);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                float upX = mDownX;
                float upY = mDownY;
                break;
        }
        return false;
    }
}
