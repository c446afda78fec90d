/*
 * Supplies the row layout and the view lookups that the injection framework applies to a
 * CeduSpreadListAdapter. fillView takes one inflated item_article_detail_parise row and assigns
 * its container, avatar, name, score and two dividers to the adapter's public fields, matching its
 * @InjectView ids. View bundles, view events and paging entities are left empty or null.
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

public class CeduSpreadListAdapter$project$component implements InjectLayoutConstraint<CeduSpreadListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    /**
     * 填充viewbundle
     *
     * @param target 当前对象
     * @return viewbundle
     */
    public List fillViewBundle(final CeduSpreadListAdapter target) {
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

        // target must be a CeduSpreadListAdapter; any other object throws ClassCastException.
        CeduSpreadListAdapter tartgetTemp = (CeduSpreadListAdapter) target;

        // Every id must exist in item_article_detail_parise, otherwise the field stays null and
        // bindView fails when it uses that field.
        tartgetTemp.pll_content = (com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_content);
        tartgetTemp.biv_head = (android.widget.ImageView) view.findViewById(R.id.biv_head);
        tartgetTemp.tv_name = (android.widget.TextView) view.findViewById(R.id.tv_name);
        tartgetTemp.tv_score = (android.widget.TextView) view.findViewById(R.id.tv_score);
        // The dividers are kept as plain View with no cast; bindView only switches their
        // visibility.
        tartgetTemp.view_line = view.findViewById(R.id.view_line);
        tartgetTemp.view_bottom_line = view.findViewById(R.id.view_bottom_line);

    }

    /**
     * 填充view事件
     *
     * @param target 当前对象
     * @param view   根view
     */
    public void fillViewEvent(final CeduSpreadListAdapter target, final View view) {
    }

    /**
     * 返回布局
     *
     * @return 布局资源id
     */
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on CeduSpreadListAdapter.
        return R.layout.item_article_detail_parise;
    }

    /**
     * 组装分页事件
     *
     * @param pagingTag 分页标签
     * @return 分页实体
     */
    public PagingEntity getPagingEntity(final String pagingTag){
        PagingEntity pagingEntity = null;
        // No cases are present, so every tag gives null, and a null tag throws
        // NullPointerException at the String switch.
        switch (pagingTag) {
        }
        return pagingEntity;
    }

}
