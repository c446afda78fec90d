/*
 * Gives ArticleMoreCommentAdapter its item_more_comment layout and finds the comment frame and
 * text view in each item. It copies no state into views and adds no view bundles or events. Its
 * paging hook returns null for every operation because the switch has no cases.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoreCommentAdapter$project$component implements InjectLayoutConstraint<ArticleMoreCommentAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(ArticleMoreCommentAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object content, Object target, View layout) {
        ArticleMoreCommentAdapter temp = ((ArticleMoreCommentAdapter) target);
        // Same ids as the reply row component, but these are looked up in the item_more_comment
        // layout.
        temp.fl_comment = (FrameLayout) layout.findViewById(R.id.fl_comment);
        temp.tv_content = (CommentTextView) layout.findViewById(R.id.tv_content);
    }

    @Override
    public PagingEntity getPagingEntity(String operation) {
        PagingEntity entity = null;
        switch (operation) {
        }
        return entity;
    }

    @Override
    public void fillViewEvent(ArticleMoreCommentAdapter target, View layout) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_comment;
    }
}
