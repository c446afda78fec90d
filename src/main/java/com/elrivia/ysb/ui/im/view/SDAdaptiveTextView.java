package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * File name of a file message: a name too long for two lines keeps its start and its extension
 * and loses its middle.
 */
public class SDAdaptiveTextView extends TextView {

    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String text) {
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        setText(text == null ? "" : text);
    }
}
