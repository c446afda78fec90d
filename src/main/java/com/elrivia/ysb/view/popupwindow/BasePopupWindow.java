package com.elrivia.ysb.view.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * Base of the app's popup windows. A subclass gives the content view (onCreatePopupView), the view
 * the show/exit animations run on (initAnimView), the view whose tap closes the popup
 * (getClickToDismissView) and its show animation; the base builds the PopupWindow around them,
 * shows it full screen, at an anchor or at a touch point, and plays the exit animation before it
 * closes.
 * <p>
 * onCreatePopupView and initAnimView are called from the constructor, so fields a subclass assigns
 * there are set before the subclass constructor body runs.
 */
public abstract class BasePopupWindow implements BasePopup, PopupWindow.OnDismissListener, PopupController {

    /**
     * Part of the screen width the popup takes when shown at a touch point
     * (showPopWindowForTouchLocation): 1 is the whole width. Subclasses lower it when they hide
     * some of their buttons.
     */
    protected double percent = 1;

    protected View mPopupView;
    protected View mAnimaView;
    protected View mDismissView;
    protected Activity mContext;

    private InnerPopupWindow mPopupWindow;
    private Animation mShowAnimation;
    private Animator mShowAnimator;
    private Animation mExitAnimation;
    private Animator mExitAnimator;

    private int offsetX;
    private int offsetY;
    private int popupViewWidth;
    private int popupViewHeight;
    private boolean isExitAnimaPlaying;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Activity context, int width, int height) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimView();
        mPopupView.setFocusableInTouchMode(true);
        mPopupWindow = new InnerPopupWindow(mPopupView, width, height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this);
        preMeasurePopupView(width, height);

        mShowAnimation = initShowAnimation();
        mShowAnimator = initShowAnimator();
        mExitAnimation = initExitAnimation();
        mExitAnimator = initExitAnimator();

        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            mDismissView.setOnClickListener(v -> dismiss());
            if (mAnimaView != null && mAnimaView != mDismissView) {
                // A tap on the content itself must not reach the dismiss area behind it.
                mAnimaView.setOnClickListener(v -> { });
            }
        }
    }

    //------------------------------------------ what subclasses give ------------------------------------------

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    protected Animator initShowAnimator() {
        return null;
    }

    protected Animation initExitAnimation() {
        return null;
    }

    protected Animator initExitAnimator() {
        return null;
    }

    //------------------------------------------ showing ------------------------------------------

    /**
     * Shows the popup over the whole window of the activity.
     */
    public void showPopupWindow() {
        tryToShowPopup(0, null);
    }

    /**
     * Shows the popup over the whole window, anchored to the view with that id.
     */
    public void showPopupWindow(int anchorViewResid) {
        View v = mContext.findViewById(anchorViewResid);
        tryToShowPopup(anchorViewResid, v);
    }

    /**
     * Shows the popup below the anchor view, moved by the offsets.
     */
    public void showPopupWindow(View v) {
        tryToShowPopup(0, v);
    }

    /**
     * Shows the popup at a touch point (screen coordinates): its width is {@link #percent} of the
     * screen width, centred on x and kept inside the screen; it opens above the point when there is
     * room and below it otherwise.
     */
    public void showPopWindowForTouchLocation(float x, float y) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int width = (int) (screenWidth * percent);
        if (width <= 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        preMeasurePopupView(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int w = width > 0 ? width : popupViewWidth;
        int h = popupViewHeight;

        int left = (int) (x - w / 2f);
        if (left + w > screenWidth) {
            left = screenWidth - w;
        }
        if (left < 0) {
            left = 0;
        }
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int top = (int) y - h;
        if (top < frame.top) {
            top = (int) y;
        }
        try {
            mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.NO_GRAVITY, left, top);
            startShowAnima();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryToShowPopup(int res, View v) {
        try {
            if (res == 0 && v != null) {
                mPopupWindow.showAsDropDown(v, offsetX, offsetY);
            } else {
                View root = v != null ? v : mContext.findViewById(android.R.id.content);
                mPopupWindow.showAtLocation(root, Gravity.CENTER, offsetX, offsetY);
            }
            startShowAnima();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startShowAnima() {
        if (mShowAnimation != null && mAnimaView != null) {
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(mShowAnimation);
        }
        if (mShowAnimation == null && mShowAnimator != null && mAnimaView != null) {
            mShowAnimator.start();
        }
    }

    //------------------------------------------ sizes and settings ------------------------------------------

    /**
     * Measures the content ahead of showing, so getWidth/getHeight give its size.
     */
    public void preMeasurePopupView(int w, int h) {
        if (mPopupView == null) {
            return;
        }
        int wSpec = w > 0 ? View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hSpec = h > 0 ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mPopupView.measure(wSpec, hSpec);
        popupViewWidth = mPopupView.getMeasuredWidth();
        popupViewHeight = mPopupView.getMeasuredHeight();
        mPopupView.setFocusableInTouchMode(true);
    }

    public int getWidth() {
        return popupViewWidth;
    }

    public int getHeight() {
        return popupViewHeight;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setPopupAnimaStyle(int animaStyleRes) {
        mPopupWindow.setAnimationStyle(animaStyleRes);
    }

    /**
     * true: a touch outside the content (or the back key) closes the popup; false: it stays.
     */
    public void setDismissWhenTouchOuside(boolean dismissWhenTouchOuside) {
        if (dismissWhenTouchOuside) {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
        }
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public Activity getContext() {
        return mContext;
    }

    public View createPopupById(int resId) {
        if (resId != 0) {
            return View.inflate(mContext, resId, null);
        }
        return null;
    }

    public <T extends View> T findViewById(int id) {
        if (mPopupView != null && id != 0) {
            return mPopupView.findViewById(id);
        }
        return null;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    //------------------------------------------ dismissing ------------------------------------------

    /**
     * Closes the popup, after the exit animation when there is one.
     */
    public void dismiss() {
        try {
            if (!mPopupWindow.isShowing()) {
                return;
            }
            mPopupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the popup at once, with no exit animation.
     */
    public void dismissWithOutAnima() {
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) {
            return;
        }
        callSuperDismiss();
    }

    /**
     * Closes the PopupWindow itself, skipping the exit animation and the before-dismiss check.
     */
    public void callSuperDismiss() {
        try {
            if (mExitAnimation != null && mAnimaView != null) {
                mAnimaView.clearAnimation();
            }
            if (mExitAnimator != null) {
                mExitAnimator.removeAllListeners();
            }
            mPopupWindow.callSuperDismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isExitAnimaPlaying = false;
        }
    }

    @Override
    public boolean onBeforeDismiss() {
        boolean dismiss = true;
        if (mOnDismissListener != null) {
            dismiss = mOnDismissListener.onBeforeDismiss();
        }
        return dismiss && !isExitAnimaPlaying;
    }

    /**
     * Starts the exit animation when there is one; returns true when the popup may close at once.
     */
    @Override
    public boolean callDismissAtOnce() {
        boolean atOnce = true;
        if (mExitAnimation != null && mAnimaView != null) {
            if (!isExitAnimaPlaying) {
                mExitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isExitAnimaPlaying = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimaView.post(() -> callSuperDismiss());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mAnimaView.clearAnimation();
                mAnimaView.startAnimation(mExitAnimation);
                isExitAnimaPlaying = true;
            }
            atOnce = false;
        } else if (mExitAnimator != null) {
            if (!isExitAnimaPlaying) {
                mExitAnimator.removeAllListeners();
                mExitAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        callSuperDismiss();
                    }
                });
                mExitAnimator.start();
                isExitAnimaPlaying = true;
            }
            atOnce = false;
        }
        return atOnce;
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        isExitAnimaPlaying = false;
    }

    //------------------------------------------ animations ------------------------------------------

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType,
                pivotYValue);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }

    /**
     * Grows from nothing to full size around the centre.
     */
    protected Animation getDefaultScaleAnimation() {
        return getScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
    }

    protected Animation getDefaultAlphaAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(new android.view.animation.AccelerateInterpolator());
        return alphaAnimation;
    }

    //------------------------------------------ types ------------------------------------------

    /**
     * Told when the popup closes; onBeforeDismiss returning false keeps it open.
     */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    /**
     * PopupWindow whose dismiss asks the controller first: the controller may refuse, or play an
     * exit animation and close later through callSuperDismiss.
     */
    private class InnerPopupWindow extends PopupWindow {

        InnerPopupWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void dismiss() {
            if (!onBeforeDismiss()) {
                return;
            }
            if (callDismissAtOnce()) {
                callSuperDismiss();
            }
        }

        void callSuperDismiss() {
            super.dismiss();
        }
    }
}
