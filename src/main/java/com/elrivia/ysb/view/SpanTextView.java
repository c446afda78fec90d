package com.elrivia.ysb.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

/**
 * TextView that shows a text which may carry html markup (bold, colours, links) as styled spans.
 */
public class SpanTextView extends AppCompatTextView {

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text; null shows nothing. Line breaks are kept.
     */
    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            setText("");
            return;
        }
        String html = data.replace("\r\n", "<br/>").replace("\n", "<br/>");
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        if (getUrls().length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
