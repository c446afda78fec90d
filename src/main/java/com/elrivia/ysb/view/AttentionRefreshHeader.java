package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-down header of the channel lists (attention, conferences, the reference channels): the
 * article header, whose tip line names what the channel shows.
 */
public class AttentionRefreshHeader extends ArticleClassicsHeader {

    public AttentionRefreshHeader(Context context) {
        super(context);
    }

    public AttentionRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
