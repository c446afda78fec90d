/*
 * Assigns DEduMoreCommentAdapter's five view fields from an inflated comment row by looking up
 * each id under the root view. It contributes nothing else. getPagingEntity returns null for every
 * key through its empty switch, fillViewBundle returns an empty list and fillViewEvent attaches
 * nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DEduMoreCommentAdapter$project$component implements InjectLayoutConstraint<DEduMoreCommentAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(DEduMoreCommentAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object object, Object target, View root) {
        DEduMoreCommentAdapter controller = (DEduMoreCommentAdapter) target;
        controller.fl_comment = (FrameLayout) root.findViewById(R.id.fl_comment);
        controller.tv_content = (TextView) root.findViewById(R.id.tv_content);
        controller.tv_name = (TextView) root.findViewById(R.id.tv_name);
        controller.tv_reply = (TextView) root.findViewById(R.id.tv_reply);
        controller.tv_reply_name = (TextView) root.findViewById(R.id.tv_reply_name);

    }

    @Override
    public PagingEntity getPagingEntity(String object) {
        switch (object) {
        }
        return null;
    }

    @Override
    public void fillViewEvent(DEduMoreCommentAdapter object, View root) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_artical_more_comment;
    }
}
