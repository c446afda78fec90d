package com.elrivia.ysb.ysb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.ysb.vo.CommentVo;

import java.util.List;

/**
 * The comment strip of a conference room: the latest comments, one line each ("name: comment"),
 * newest last, at most MAX_LINES.
 */
public class ConferenceCommentView extends LinearLayout {
    static final int MAX_LINES = 3;

    public ConferenceCommentView(Context context) {
        this(context, null);
    }

    public ConferenceCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initData(List<CommentVo> comments) {
        removeAllViews();
        for (int i = Math.max(0, comments.size() - MAX_LINES); i < comments.size(); i++) {
            CommentVo comment = comments.get(i);
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText((comment.name == null ? "" : comment.name + ": ") + (comment.content == null ? "" : comment.content));
            addView(line);
        }
    }
}
