package com.elrivia.ysb.ui.im.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.ysb.ui.im.view.KPSwitchPanelLinearLayout;

/**
 * Soft keyboard of the chat input: show / hide it, and follow its opening and closing so the
 * panel under the input takes the keyboard's height.
 */
public class KeyboardUtil {

    private static final String PREFERENCES = "keyboard.common";
    private static final String KEY_HEIGHT = "sp.key.keyboard.height";
    /** Used until the keyboard was seen once. */
    private static final int DEFAULT_HEIGHT_DP = 260;
    private static int lastSavedKeyboardHeight = 0;

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * The last keyboard height seen, else a default.
     */
    public static int getKeyboardHeight(Context context) {
        if (lastSavedKeyboardHeight == 0) {
            int fallback = (int) (DEFAULT_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
            lastSavedKeyboardHeight = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_HEIGHT, fallback);
        }
        return lastSavedKeyboardHeight;
    }

    private static void saveKeyboardHeight(Context context, int height) {
        if (height <= 0 || height == lastSavedKeyboardHeight) {
            return;
        }
        lastSavedKeyboardHeight = height;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_HEIGHT, height).apply();
    }

    /**
     * Watches the window: when the visible frame shrinks by more than a fifth of the screen the
     * keyboard is taken as open, its height is saved and given to the panel; the listener hears
     * every change of state.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(final Activity activity, final KPSwitchPanelLinearLayout panel,
                                                                 final OnKeyboardShowingListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        final boolean[] showing = {false};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                content.getWindowVisibleDisplayFrame(frame);
                int screenHeight = content.getRootView().getHeight();
                int keyboardHeight = screenHeight - frame.bottom;
                boolean isShowing = screenHeight > 0 && keyboardHeight > screenHeight / 5;
                if (isShowing) {
                    saveKeyboardHeight(activity, keyboardHeight);
                    if (panel != null) {
                        ViewGroup.LayoutParams params = panel.getLayoutParams();
                        if (params != null && params.height != keyboardHeight) {
                            params.height = keyboardHeight;
                            panel.setLayoutParams(params);
                        }
                    }
                }
                if (isShowing != showing[0]) {
                    showing[0] = isShowing;
                    if (listener != null) {
                        listener.onKeyboardShowing(isShowing);
                    }
                }
            }
        };
        if (content != null) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        return layoutListener;
    }
}
