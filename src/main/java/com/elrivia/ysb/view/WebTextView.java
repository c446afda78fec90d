package com.elrivia.ysb.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

/**
 * TextView whose web addresses are links: a tap on one opens it, a tap elsewhere still reaches the
 * view's own click listener.
 */
public class WebTextView extends AppCompatTextView {

    public WebTextView(Context context) {
        super(context);
    }

    public WebTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text with its web addresses made links; null shows nothing.
     */
    public void setData(String text) {
        if (TextUtils.isEmpty(text)) {
            setText("");
            return;
        }
        setData(new SpannableString(text));
    }

    /**
     * Shows the spanned text (emoji and the like kept) with its web addresses made links.
     */
    public void setData(Spannable text) {
        if (text == null) {
            setText("");
            return;
        }
        Linkify.addLinks(text, Linkify.WEB_URLS);
        setText(text);
        if (getUrls().length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod makes the view focusable; it must not steal list clicks.
            setFocusable(false);
        }
    }
}
