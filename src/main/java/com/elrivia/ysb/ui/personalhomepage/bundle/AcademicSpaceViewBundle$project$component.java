/*
 * Fills every field of AcademicSpaceViewBundle by looking up its id under the given parent view.
 * Most fields carry the same name as their id. The exceptions are scrollView (scrollview), noData
 * (pll_no_data_academic), pllHeadPart (pll_head_part) and ivRefresh (iv_refresh), so anyone
 * renaming a field or id must edit both this class and the annotations. The bundle argument is
 * cast unconditionally, and the target argument is not used.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicSpaceViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * Each call overwrites every field. If an id is missing from parent, the field becomes null.
     * If the view under an id has a class the field cannot hold, the assignment throws
     * ClassCastException. The lookup order differs from the field order in the bundle, which is
     * harmless because no lookup depends on another.
     */
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AcademicSpaceViewBundle) bundle).status_bar = parent.findViewById(R.id.status_bar);
        ((AcademicSpaceViewBundle) bundle).title_bar = parent.findViewById(R.id.title_bar);
        ((AcademicSpaceViewBundle) bundle).iv_back_icon = parent.findViewById(R.id.iv_back_icon);
        ((AcademicSpaceViewBundle) bundle).view_cut_off_rule = parent.findViewById(R.id.view_cut_off_rule);
        ((AcademicSpaceViewBundle) bundle).pll_icon_one = parent.findViewById(R.id.pll_icon_one);
        ((AcademicSpaceViewBundle) bundle).iv_one = parent.findViewById(R.id.iv_one);
        ((AcademicSpaceViewBundle) bundle).tv_new_msg = parent.findViewById(R.id.tv_new_msg);
        ((AcademicSpaceViewBundle) bundle).prl_head = parent.findViewById(R.id.prl_head);
        ((AcademicSpaceViewBundle) bundle).iv_head_one = parent.findViewById(R.id.iv_head_one);
        ((AcademicSpaceViewBundle) bundle).iv_head_two = parent.findViewById(R.id.iv_head_two);
        ((AcademicSpaceViewBundle) bundle).tv_change_cover_hint = parent.findViewById(R.id.tv_change_cover_hint);
        ((AcademicSpaceViewBundle) bundle).iv_head_top_shadow = parent.findViewById(R.id.iv_head_top_shadow);
        ((AcademicSpaceViewBundle) bundle).biv_head = parent.findViewById(R.id.biv_head);
        ((AcademicSpaceViewBundle) bundle).tv_name = parent.findViewById(R.id.tv_name);
        ((AcademicSpaceViewBundle) bundle).recycleview = parent.findViewById(R.id.recycleview);
        ((AcademicSpaceViewBundle) bundle).smart_refresh_Layout = parent.findViewById(R.id.smart_refresh_Layout);
        ((AcademicSpaceViewBundle) bundle).scrollView = parent.findViewById(R.id.scrollview);
        ((AcademicSpaceViewBundle) bundle).pll_send_news = parent.findViewById(R.id.pll_send_news);
        ((AcademicSpaceViewBundle) bundle).view_line = parent.findViewById(R.id.view_line);
        ((AcademicSpaceViewBundle) bundle).pll_line = parent.findViewById(R.id.pll_line);
        ((AcademicSpaceViewBundle) bundle).space = parent.findViewById(R.id.space);
        ((AcademicSpaceViewBundle) bundle).noData = parent.findViewById(R.id.pll_no_data_academic);
        ((AcademicSpaceViewBundle) bundle).pllHeadPart = parent.findViewById(R.id.pll_head_part);
        ((AcademicSpaceViewBundle) bundle).ivRefresh = parent.findViewById(R.id.iv_refresh);
        ((AcademicSpaceViewBundle) bundle).pll_send_academikc_space = parent.findViewById(R.id.pll_send_academikc_space);
        ((AcademicSpaceViewBundle) bundle).ll_news_message = parent.findViewById(R.id.ll_news_message);
        ((AcademicSpaceViewBundle) bundle).iv_news_head = parent.findViewById(R.id.iv_news_head);
        ((AcademicSpaceViewBundle) bundle).tv_news_num = parent.findViewById(R.id.tv_news_num);
    }
}
