package com.elrivia.ysb.ui.photo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the content area for the system navigation bar coming and going (shown at the bottom in
 * portrait, 1, or at the side in landscape, 2) and reports its height.
 */
public class NavigationBarChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 2;

    private final Rect rect;
    private final View rootView;
    private final Activity activity;
    private final int orientation;
    private boolean isShowNavigationBar = false;
    private OnSoftInputStateChangeListener listener;

    public NavigationBarChangeListener(Activity activity, View rootView, int orientation) {
        this.activity = activity;
        this.rootView = rootView;
        this.orientation = orientation;
        this.rect = new Rect();
    }

    public static NavigationBarChangeListener with(Activity activity) {
        return with(activity, ORIENTATION_VERTICAL);
    }

    public static NavigationBarChangeListener with(Activity activity, int orientation) {
        View rootView = activity.findViewById(android.R.id.content);
        NavigationBarChangeListener changeListener = new NavigationBarChangeListener(activity, rootView, orientation);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(changeListener);
        return changeListener;
    }

    @Override
    public void onGlobalLayout() {
        rect.setEmpty();
        rootView.getWindowVisibleDisplayFrame(rect);
        int heightDiff;
        if (orientation == ORIENTATION_VERTICAL) {
            heightDiff = rootView.getRootView().getHeight() - rect.bottom;
        } else {
            heightDiff = rootView.getRootView().getWidth() - rect.right;
        }
        int navigationBarHeight = CommonUtil.getNavigationBarHeight(activity);
        if (heightDiff > 0 && heightDiff <= navigationBarHeight && !isShowNavigationBar) {
            isShowNavigationBar = true;
            if (listener != null) listener.onNavigationBarShow(orientation, heightDiff);
        } else if (heightDiff <= 0 && isShowNavigationBar) {
            isShowNavigationBar = false;
            if (listener != null) listener.onNavigationBarHide(orientation);
        }
    }

    public void setListener(OnSoftInputStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftInputStateChangeListener {
        void onNavigationBarShow(int orientation, int height);

        void onNavigationBarHide(int orientation);
    }
}
