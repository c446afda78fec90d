/*
 * Supplies the item_dedu_score_info layout id for DeduScoreInfoAdapter. In fillView it finds the
 * name and score TextViews of the given row by id and stores them in tv_name and tv_score for
 * bindView to fill.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释: description: 积分排名 item列表 处理生成类
 */
public class DeduScoreInfoAdapter$project$component implements InjectLayoutConstraint<DeduScoreInfoAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(DeduScoreInfoAdapter viewHandleTarget) {
        // Always a new empty list.
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dedu_score_info;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // Any other target type makes the cast throw ClassCastException. A missing id leaves that
        // field null.
        DeduScoreInfoAdapter viewHandleTarget = (DeduScoreInfoAdapter) target;
        viewHandleTarget.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHandleTarget.tv_score = (TextView) view.findViewById(R.id.tv_score);
    }

    @Override
    public void fillViewEvent(DeduScoreInfoAdapter viewHandleTarget, View view) {
    }
}
