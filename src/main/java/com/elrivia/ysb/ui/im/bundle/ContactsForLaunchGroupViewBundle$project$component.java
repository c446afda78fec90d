/*
 * Fills a ContactsForLaunchGroupViewBundle from an inflated layout by looking up each field's id
 * under the given root view and casting the result to the field's type. The ids are written out
 * here by hand rather than read from the bundle's annotations, so they must be kept in step with
 * them; a field added there without a matching line here stays null. Callers pass the bundle as
 * entity and a view whose hierarchy contains these ids; context is ignored.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactsForLaunchGroupViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object entity, View view) {
        // A wrong entity type throws ClassCastException here, before any field is written.
        ContactsForLaunchGroupViewBundle bundle = (ContactsForLaunchGroupViewBundle) entity;
        // findViewById searches the root and its descendants and returns the first match, or null
        // when the id is absent. A null passes the cast and leaves the field null, while a view of
        // another class throws ClassCastException.
        bundle.iv_search_icon = (ImageView) view.findViewById(R.id.iv_search_icon);
        bundle.recycle_head_view = (RecyclerView) view.findViewById(R.id.recycle_head_view);
        bundle.recycle_contacts_view = (RecyclerView) view.findViewById(R.id.recycle_contacts_view);
        bundle.pll_recycle_head_root = (PercentLinearLayout) view.findViewById(R.id.pll_recycle_head_root);
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.et_search = (SearchEditText) view.findViewById(R.id.et_search);
        bundle.pfl_contacts_search = (PercentFrameLayout) view.findViewById(R.id.pfl_contacts_search);
        bundle.pfl_contacts = (PercentFrameLayout) view.findViewById(R.id.pfl_contacts);
        bundle.recycle_contacts_search = (RecyclerView) view.findViewById(R.id.recycle_contacts_search);
        bundle.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        bundle.tv_no_friend = (TextView) view.findViewById(R.id.tv_no_friend);
        bundle.tv_no_permission = (TextView) view.findViewById(R.id.tv_no_permission);
        bundle.btn_title_right = (Button) view.findViewById(R.id.btn_title_right);
        // The divider fields are plain View, so they take whatever view class the layout uses at
        // those ids without a cast.
        bundle.view_divider = view.findViewById(R.id.view_divider);
        bundle.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        bundle.rg_group = (RadioGroup) view.findViewById(R.id.rg_group);
        bundle.rb_choose_colleague_friend = (RadioButton) view.findViewById(R.id.rb_choose_colleague_friend);
        bundle.rb_choose_admire_me = (RadioButton) view.findViewById(R.id.rb_choose_admire_me);
        bundle.rb_choose_address = (RadioButton) view.findViewById(R.id.rb_choose_address);
        bundle.view_divider_admire_me_address = view.findViewById(R.id.view_divider_admire_me_address);
        bundle.divider_for_group_and_participants_meetings = view.findViewById(R.id.divider_for_group_and_participants_meetings);
        bundle.pll_rg = (PercentLinearLayout) view.findViewById(R.id.pll_rg);
        // The group-choice and on-site-participant rows, together with the divider above and
        // tv_choose_one_group below, are the lookups this filler has beyond the ticket filler.
        bundle.pll_choose_one_group= (PercentLinearLayout) view.findViewById(R.id.pll_choose_one_group);
        bundle.pll_participant_meetings= (PercentLinearLayout) view.findViewById(R.id.pll_participant_meetings);
        bundle.pll_contacts_child=(PercentLinearLayout) view.findViewById(R.id.pll_contacts_child);
        bundle.tv_choose_one_group=(TextView) view.findViewById(R.id.tv_choose_one_group);
        bundle.pb_loading=(ProgressBar) view.findViewById(R.id.pb_loading);
    }
}
