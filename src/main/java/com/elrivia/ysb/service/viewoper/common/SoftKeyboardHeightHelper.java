package com.elrivia.ysb.service.viewoper.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Tells its listeners the soft keyboard's height whenever it opens or changes height (for example
 * when the input method switches), and when it closes. The height is what the keyboard covers of
 * the given root view.
 */
public class SoftKeyboardHeightHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View rootView;
    private int lastKeyboardHeight;

    public SoftKeyboardHeightHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - r.bottom;
        // Less than a sixth of the screen is a navigation bar, not a keyboard.
        if (keyboardHeight < screenHeight / 6)
            keyboardHeight = 0;
        if (keyboardHeight == lastKeyboardHeight)
            return;
        lastKeyboardHeight = keyboardHeight;
        for (SoftKeyboardStateListener listener : new LinkedList<>(listeners)) {
            if (keyboardHeight > 0)
                listener.onSoftKeyboardOpened(keyboardHeight);
            else
                listener.onSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
