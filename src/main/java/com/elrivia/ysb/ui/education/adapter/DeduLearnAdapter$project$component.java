/*
 * Supplies the item_department_learning layout id for DeduLearnAdapter. In fillView it finds six
 * child views of the given row by id and stores them in the adapter's public fields, where
 * bindView later fills them with data. No paging entity, bundle content or row listeners come from
 * this class.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释: 处理生成类
 */
public class DeduLearnAdapter$project$component implements InjectLayoutConstraint<DeduLearnAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public PagingEntity getPagingEntity(String id) {
        // Returns null for every id, so no paging entity is supplied from here.
        return null;
    }

    @Override
    public List fillViewBundle(DeduLearnAdapter viewHandleTarget) {
        // Always a new empty list, so nothing is bundled from the target.
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_department_learning;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // The target must be a DeduLearnAdapter or the cast throws ClassCastException. Any id
        // missing from the row leaves the matching field null, and bindView would then fail on it.
        DeduLearnAdapter viewHandleTarget = (DeduLearnAdapter) target;
        viewHandleTarget.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        viewHandleTarget.tvName = (TextView) view.findViewById(R.id.tv_name);
        viewHandleTarget.tvDate = (TextView) view.findViewById(R.id.tv_grant_date);
        viewHandleTarget.pllItem = (PercentLinearLayout) view.findViewById(R.id.pll_item);
        viewHandleTarget.viewLine = view.findViewById(R.id.view_bottom_line);
        viewHandleTarget.viewMatchLine = view.findViewById(R.id.view_bottom_line_match);
    }

    @Override
    public void fillViewEvent(DeduLearnAdapter viewHandleTarget, View view) {
    }
}
