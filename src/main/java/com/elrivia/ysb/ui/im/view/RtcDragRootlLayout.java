package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the call window that the user may drag around the screen.
 */
public class RtcDragRootlLayout extends FrameLayout {

    public RtcDragRootlLayout(Context context) {
        super(context);
    }

    public RtcDragRootlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtcDragRootlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
