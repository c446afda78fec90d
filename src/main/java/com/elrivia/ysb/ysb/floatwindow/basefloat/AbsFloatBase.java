package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Base of the app's floating windows (the meeting and visit-room bubbles). A subclass sets the
 * mode, gravity and start position in its constructor and inflates its layout; show() adds the
 * window (or makes it visible again), gone() hides it, remove() takes it away.
 */
public abstract class AbsFloatBase {

    /** Covers the screen and takes touches. */
    public static final int FULLSCREEN_TOUCHABLE = 1;
    /** Covers the screen; touches go through. */
    public static final int FULLSCREEN_NOT_TOUCHABLE = 2;
    /** Wraps its content and takes touches. */
    public static final int WRAP_CONTENT_TOUCHABLE = 3;
    /** Wraps its content; touches go through. */
    public static final int WRAP_CONTENT_NOT_TOUCHABLE = 4;

    protected Context mContext;
    protected WindowManager mWindowManager;
    protected WindowManager.LayoutParams mLayoutParams;
    protected View mInflate;
    protected int mViewMode = WRAP_CONTENT_TOUCHABLE;
    protected int mGravity = Gravity.START | Gravity.TOP;
    protected int mAddX;
    protected int mAddY;
    private boolean mAdded;

    public AbsFloatBase(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Told when the window could not be added (no permission, say).
     */
    protected abstract void onAddWindowFailed(Exception e);

    /**
     * Inflates the window's content.
     */
    protected void inflate(int layoutId) {
        mInflate = View.inflate(mContext, layoutId, null);
    }

    protected <T extends View> T findView(int id) {
        if (mInflate != null) {
            return mInflate.findViewById(id);
        }
        return null;
    }

    /**
     * Adds the window, or shows it again when it was hidden.
     */
    public void show() {
        if (mInflate == null) {
            throw new IllegalStateException("FloatView can not be null");
        }
        if (mAdded) {
            mInflate.setVisibility(View.VISIBLE);
            return;
        }
        boolean fullScreen = mViewMode == FULLSCREEN_TOUCHABLE || mViewMode == FULLSCREEN_NOT_TOUCHABLE;
        boolean touchAble = mViewMode == FULLSCREEN_TOUCHABLE || mViewMode == WRAP_CONTENT_TOUCHABLE;
        mLayoutParams = FloatWindowParamManager.getFloatLayoutParam(fullScreen, touchAble);
        mLayoutParams.gravity = mGravity;
        mLayoutParams.x = mAddX;
        mLayoutParams.y = mAddY;
        try {
            mWindowManager.addView(mInflate, mLayoutParams);
            mAdded = true;
        } catch (Exception e) {
            onAddWindowFailed(e);
        }
    }

    /**
     * Hides the window, keeping it added.
     */
    public void gone() {
        if (mInflate != null) {
            mInflate.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the window away.
     */
    public void remove() {
        if (mInflate != null && mWindowManager != null && mAdded) {
            try {
                if (mInflate.isAttachedToWindow()) {
                    mWindowManager.removeView(mInflate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mAdded = false;
    }

    public boolean isShowing() {
        return mAdded && mInflate != null && mInflate.getVisibility() == View.VISIBLE;
    }
}
