/*
 * Binds AcademicDetailCommentAdapter to the item_academic_detail_comment layout. fillView looks up
 * each of the seven view fields by id in the row view and assigns them to the adapter, whose
 * bindView then fills them. No view bundle is supplied (the list is empty) and no events are
 * attached.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicDetailCommentAdapter$project$component implements InjectLayoutConstraint<AcademicDetailCommentAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AcademicDetailCommentAdapter target) {
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_academic_detail_comment;
    }

    @Override
    public void fillView(Object host, Object target, View view) {
        // host is not used here, unlike the praise adapter's component, which copies state from
        // it.
        AcademicDetailCommentAdapter t = (AcademicDetailCommentAdapter) target;
        t.pll_comment = view.findViewById(R.id.pll_comment);
        t.ivHead = view.findViewById(R.id.iv_academic_head);
        t.tv_name = view.findViewById(R.id.tv_name);
        t.tv_time = view.findViewById(R.id.tv_time);
        t.tv_content = view.findViewById(R.id.tv_content);
        t.pll_reply_name = view.findViewById(R.id.pll_reply_name);
        t.tv_reply_name = view.findViewById(R.id.tv_reply_name);
    }

    @Override
    public void fillViewEvent(AcademicDetailCommentAdapter target, View view) {
    }
}
