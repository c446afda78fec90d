/*
 * Supplies the row layout and the view lookups that the injection framework applies to a
 * CeduLearnAdapter. fillView takes one inflated item_department_learning row and assigns its
 * widgets to the adapter's public fields, matching the ids in its @InjectView annotations. View
 * bundles, view events and paging entities are all left empty or null.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CeduLearnAdapter$project$component implements InjectLayoutConstraint<CeduLearnAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    /**
     * 填充viewbundle
     *
     * @param target 当前对象
     * @return viewbundle
     */
    public List fillViewBundle(final CeduLearnAdapter target) {
        // No view bundles are bound for this adapter, so an empty list is returned instead of
        // null.
        return new ArrayList();
    }

    /**
     * 填充view
     *
     * @param source 来源对象
     * @param target 当前对象
     * @param view   根view
     */
    public void fillView(final Object source, final Object target, final View view) {

        // target must be a CeduLearnAdapter, or the cast throws ClassCastException.
        CeduLearnAdapter tartgetTemp = (CeduLearnAdapter) target;

        // item and pllItem are both looked up from R.id.pll_item, so both fields refer to the same
        // view object.
        tartgetTemp.item = (com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_item);
        tartgetTemp.ivHead = (android.widget.ImageView) view.findViewById(R.id.iv_head);
        tartgetTemp.tvName = (android.widget.TextView) view.findViewById(R.id.tv_name);
        // The date field is taken from tv_grant_date, not from a date-named id.
        tartgetTemp.tvDate = (android.widget.TextView) view.findViewById(R.id.tv_grant_date);
        tartgetTemp.pllItem = (com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_item);
        // The two dividers are kept as plain View with no cast; bindView only toggles their
        // visibility.
        tartgetTemp.viewLine = view.findViewById(R.id.view_bottom_line);
        tartgetTemp.viewMatchLine = view.findViewById(R.id.view_bottom_line_match);

    }

    /**
     * 填充view事件
     *
     * @param target 当前对象
     * @param view   根view
     */
    public void fillViewEvent(final CeduLearnAdapter target, final View view) {
    }

    /**
     * 返回布局
     *
     * @return 布局资源id
     */
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on CeduLearnAdapter.
        return R.layout.item_department_learning;
    }

    /**
     * 组装分页事件
     *
     * @param pagingTag 分页标签
     * @return 分页实体
     */
    public PagingEntity getPagingEntity(final String pagingTag){
        PagingEntity pagingEntity = null;
        // With no cases, every tag gives null, and a null tag throws NullPointerException at the
        // String switch.
        switch (pagingTag) {
        }
        return pagingEntity;
    }

}
