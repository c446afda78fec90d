package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under the emoji pager of EmojiconMenu.
 */
public class ChatEmojiconIndicatorView extends View {

    public ChatEmojiconIndicatorView(Context context) {
        super(context);
    }

    public ChatEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEmojiconIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
