/*
 * Binds the comment row layout to an ArticleNewMoreCommentAdapter: it supplies the layout resource
 * and, for each inflated row view, looks up the container and comment text views and stores them
 * in the adapter's package-visible fields.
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

@SuppressWarnings("unchecked")
public class ArticleNewMoreCommentAdapter$project$component implements InjectLayoutConstraint<ArticleNewMoreCommentAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillViewEvent(ArticleNewMoreCommentAdapter __adapter, View __view) {
    }

    @Override
    public List fillViewBundle(ArticleNewMoreCommentAdapter __adapter) {
        List bundleList = new ArrayList();
        return bundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_more_comment;
    }

    @Override
    public void fillView(Object page, Object __adapter, View __view) {
        // The adapter arrives as Object, so it is cast here, and any other type throws
        // ClassCastException. Both lookups must run before the adapter binds a row, because its
        // bindView writes through tv_new_content.
        ArticleNewMoreCommentAdapter adapter = ((ArticleNewMoreCommentAdapter) __adapter);
        adapter.fl_new_comment = ((FrameLayout) (__view.findViewById(R.id.fl_new_comment)));
        adapter.tv_new_content = ((CommentTextView) (__view.findViewById(R.id.tv_new_content)));
    }

}
