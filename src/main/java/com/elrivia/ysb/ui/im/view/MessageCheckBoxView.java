package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box in front of a chat row while messages are being multi-selected.
 */
public class MessageCheckBoxView extends CheckBox {

    public MessageCheckBoxView(Context context) {
        super(context);
    }

    public MessageCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
