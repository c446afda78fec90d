package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own pull-down header, put in place of the library's plain one by
 * RecyclerLayoutViewOper: the state line with a spinner while refreshing, and no tip.
 */
public class ClassicsHeader extends ArticleClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
