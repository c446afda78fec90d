/*
 * Binds twenty-three views of a RegistrationViewBundle from source. fillView casts struct to the
 * bundle, then sets each public field to the view found by id, cast to the field's type. The first
 * eleven lookups use the same ids, in the same order, as
 * ParticipantsAndMeetingsViewBundle$project$component. The rest add a title button, a divider,
 * three input texts, a radio group with two buttons and four percent layouts.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegistrationViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        // A wrong struct type throws ClassCastException here. Later on, a view of the wrong class
        // under one id throws partway through and leaves the earlier fields already set.
        RegistrationViewBundle mTarget = (RegistrationViewBundle) struct;
        mTarget.iv_search_icon = (android.widget.ImageView) source.findViewById(R.id.iv_search_icon);
        mTarget.recycle_head_view = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_head_view);
        mTarget.recycle_contacts_view = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_contacts_view);
        mTarget.pll_recycle_head_root = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.pll_recycle_head_root);
        mTarget.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.title_bar);
        mTarget.et_search = (com.elrivia.ysb.ui.base.view.SearchEditText) source.findViewById(R.id.et_search);
        mTarget.pfl_contacts_search = (com.elrivia.ysb.base.percent.PercentFrameLayout) source.findViewById(R.id.pfl_contacts_search);
        mTarget.pfl_contacts = (com.elrivia.ysb.base.percent.PercentFrameLayout) source.findViewById(R.id.pfl_contacts);
        mTarget.recycle_contacts_search = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycle_contacts_search);
        mTarget.tv_no_data = (android.widget.TextView) source.findViewById(R.id.tv_no_data);
        mTarget.tv_no_friend = (android.widget.TextView) source.findViewById(R.id.tv_no_friend);
        mTarget.tv_name_input = (android.widget.TextView) source.findViewById(R.id.tv_name_input);
        mTarget.tv_mobile_input = (android.widget.TextView) source.findViewById(R.id.tv_mobile_input);
        mTarget.tv_unit_input = (android.widget.TextView) source.findViewById(R.id.tv_unit_input);
        mTarget.btn_title_right = (android.widget.Button) source.findViewById(R.id.btn_title_right);
        // This is assigned without a cast because view_divider is declared as View.
        mTarget.view_divider = source.findViewById(R.id.view_divider);
        mTarget.rg_group = (android.widget.RadioGroup) source.findViewById(R.id.rg_group);
        mTarget.rb_choose_colleague_friend = (android.widget.RadioButton) source.findViewById(R.id.rb_choose_colleague_friend);
        mTarget.rb_choose_admire_me = (android.widget.RadioButton) source.findViewById(R.id.rb_choose_admire_me);
        mTarget.pll_rg = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.pll_rg);
        // ll_fill_info and ll_contacts_info are both cast to PercentLinearLayout, so the layout
        // must declare that class or a subclass for both ids.
        mTarget.ll_fill_info = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.ll_fill_info);
        mTarget.ll_contacts_info = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.ll_contacts_info);
        mTarget.pll_search_root = (com.elrivia.ysb.base.percent.PercentLinearLayout) source.findViewById(R.id.pll_search_root);
    }
}
