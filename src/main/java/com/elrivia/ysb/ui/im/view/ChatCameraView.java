package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Camera preview of the video / photo recording screen (IMVideoRecordActivity).
 */
public class ChatCameraView extends FrameLayout {

    public ChatCameraView(Context context) {
        super(context);
    }

    public ChatCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
