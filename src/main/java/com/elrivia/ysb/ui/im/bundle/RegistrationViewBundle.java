/*
 * Holds twenty-three view references for one screen: search icon and field, three lists with their
 * containers, empty-state and input texts, a title button, a divider, a radio group with two
 * buttons and several percent layouts. Each @InjectView id matches the id
 * RegistrationViewBundle$project$component looks up for the same field, so a renamed field or id
 * must change in both files.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class RegistrationViewBundle {
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    @InjectView(id = R.id.recycle_head_view)
    public RecyclerView recycle_head_view;
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
    @InjectView(id = R.id.pll_recycle_head_root)
    public PercentLinearLayout pll_recycle_head_root;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_search)
    public SearchEditText et_search;
    @InjectView(id = R.id.pfl_contacts_search)
    public PercentFrameLayout pfl_contacts_search;
    @InjectView(id = R.id.pfl_contacts)
    public PercentFrameLayout pfl_contacts;
    @InjectView(id = R.id.recycle_contacts_search)
    public RecyclerView recycle_contacts_search;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    @InjectView(id = R.id.tv_no_friend)
    public TextView tv_no_friend;
    /**
     * The three input fields are TextView rather than EditText, which matches the casts the
     * component applies to them.
     */
    @InjectView(id = R.id.tv_name_input)
    public TextView tv_name_input;
    @InjectView(id = R.id.tv_mobile_input)
    public TextView tv_mobile_input;
    @InjectView(id = R.id.tv_unit_input)
    public TextView tv_unit_input;
    @InjectView(id = R.id.btn_title_right)
    public Button btn_title_right;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectView(id = R.id.rg_group)
    public RadioGroup rg_group;
    /**
     * rb_choose_colleague_friend and rb_choose_admire_me are each bound by their own id,
     * independently of the rg_group lookup.
     */
    @InjectView(id = R.id.rb_choose_colleague_friend)
    public RadioButton rb_choose_colleague_friend;
    @InjectView(id = R.id.rb_choose_admire_me)
    public RadioButton rb_choose_admire_me;
    @InjectView(id = R.id.pll_rg)
    public PercentLinearLayout pll_rg;
    /**
     * This is declared as PercentLinearLayout even though its name starts with ll_, matching the
     * component's cast for both ll_fill_info and ll_contacts_info.
     */
    @InjectView(id = R.id.ll_fill_info)
    public PercentLinearLayout ll_fill_info;
    @InjectView(id = R.id.ll_contacts_info)
    public PercentLinearLayout ll_contacts_info;
    @InjectView(id = R.id.pll_search_root)
    public PercentLinearLayout pll_search_root;
}
