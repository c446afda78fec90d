/*
 * Fills a SelectCaseViewBundle from an inflated view. It covers a title bar, a result list inside
 * a refresh layout, a search field, result and total text, age range, medicine and source filters,
 * sex choices, start and end dates, a share action and a two-thumb age seek bar. Fields are set
 * one after another in the order written. This order matters, because the search field is looked
 * up inside lt_root rather than the root view, so lt_root has to be set first.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ysb.view.DoubleSlideSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCaseViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        SelectCaseViewBundle temp = (SelectCaseViewBundle) bundle;
        // Must stay ahead of the et_search lookup below. If R.id.lt_root is missing from the
        // layout, this is null and the later lookup throws a NullPointerException.
        temp.lt_root = (LinearLayout) view.findViewById(R.id.lt_root);
        temp.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        temp.recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        // The search is limited to lt_root and its descendants. A SearchEditText with id et_search
        // that lies outside lt_root is not found, and the field stays null.
        temp.et_search = (SearchEditText) temp.lt_root.findViewById(R.id.et_search);
        temp.tv_search_results = (TextView) view.findViewById(R.id.tv_search_results);
        temp.tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        temp.tv_age_range = (TextView) view.findViewById(R.id.tv_age_range);
        temp.tv_chinese_medicine_value = (TextView) view.findViewById(R.id.tv_chinese_medicine_value);
        temp.tv_west = (TextView)view.findViewById(R.id.tv_west);
        temp.tv_source = (TextView) view.findViewById(R.id.tv_source);
        temp.lt_allsex = (LinearLayout) view.findViewById(R.id.lt_allsex);
        // The field tv_sexall is filled from id tv_all; the name and the id differ.
        temp.tv_sexall = (TextView) view.findViewById(R.id.tv_all);
        temp.lt_male = (LinearLayout) view.findViewById(R.id.lt_male);
        temp.lt_female = (LinearLayout) view.findViewById(R.id.lt_female);
        temp.tv_male = (TextView) view.findViewById(R.id.tv_male);
        temp.iv_male = (ImageView) view.findViewById(R.id.iv_male);
        temp.iv_female = (ImageView) view.findViewById(R.id.iv_female);
        temp.tv_female = (TextView) view.findViewById(R.id.tv_female);
        temp.tv_startdate = (TextView) view.findViewById(R.id.tv_startdate);
        temp.tv_enddate = (TextView) view.findViewById(R.id.tv_enddate);
        temp.tv_share = (TextView) view.findViewById(R.id.tv_share);
        // The seek bar's id is spelled age_seerkbar, and both this lookup and the bundle
        // annotation must use that exact spelling.
        temp.doubleSlideSeekBar = (DoubleSlideSeekBar) view.findViewById(R.id.age_seerkbar);
        temp.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        temp.ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
    }

}
