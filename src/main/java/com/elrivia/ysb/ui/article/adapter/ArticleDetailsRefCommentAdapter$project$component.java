/*
 * Gives ArticleDetailsRefCommentAdapter its item_ref_comment layout and looks up the two item
 * views. Unlike the keyword and details components, it copies no state, sets no bundle attributes,
 * and adds no view bundles or events.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsRefCommentAdapter$project$component implements InjectLayoutConstraint<ArticleDetailsRefCommentAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(ArticleDetailsRefCommentAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object content, Object target, View layout) {
        ArticleDetailsRefCommentAdapter temp = ((ArticleDetailsRefCommentAdapter) target);
        temp.fl_comment = (FrameLayout) layout.findViewById(R.id.fl_comment);
        // Both lookups are made in the inflated reply row, not in the parent comment row.
        temp.tv_content = (CommentTextView) layout.findViewById(R.id.tv_content);
    }

    @Override
    public void fillViewEvent(ArticleDetailsRefCommentAdapter target, View layout) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ref_comment;
    }
}
