/*
 * Supplies the framework with ArticalItemCommentAdapter's item_comment layout and view lookups.
 * fillView writes the fl_comment frame and the tv_content CommentTextView from an inflated view
 * into the adapter's fields.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticalItemCommentAdapter$project$component implements InjectLayoutConstraint<ArticalItemCommentAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_comment;
    }

    @Override
    public List fillViewBundle(ArticalItemCommentAdapter object) {
        // Always empty, and fillViewEvent below does nothing, so this class produces no bundles
        // and no event listeners.
        List list = new ArrayList<>();
        return list;
    }

    @Override
    public void fillView(Object activity, Object object, View view) {
        ArticalItemCommentAdapter item = (ArticalItemCommentAdapter) object;
        item.fl_comment = (FrameLayout) view.findViewById(R.id.fl_comment);
        item.tv_content = (CommentTextView) view.findViewById(R.id.tv_content);
    }

    @Override
    public void fillViewEvent(ArticalItemCommentAdapter object, View view) {}
}
