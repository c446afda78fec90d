package com.elrivia.ysb.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose web addresses are links that open when tapped.
 */
public class WebTextView extends TextView {

    public WebTextView(Context context) {
        super(context);
    }

    public WebTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String text) {
        setData(new SpannableString(TextUtils.isEmpty(text) ? "" : text));
    }

    /** Shows the text (its own spans, e.g. smileys, kept) with its web addresses linked. */
    public void setData(Spannable text) {
        if (text == null) {
            setText("");
            return;
        }
        Linkify.addLinks(text, Linkify.WEB_URLS);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
