/*
 * Holds the views of a contact picker: a title bar with a right button, a search field with its
 * own result list, a contact list with a header list, texts for no data, no friends and no
 * permission, a radio group over three contact sources, and a loading bar. Its fields and ids
 * match ContactsForLaunchGroupViewBundle except for the four group and participant views that
 * class adds. The fields are null until the companion fillView runs on the inflated layout.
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

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactsForTicketsViewBundle {
    /**
     * fillView repeats each id rather than reading these annotations, so an id changed here must
     * be changed there too.
     */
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
    @InjectView(id = R.id.tv_no_permission)
    public TextView tv_no_permission;
    //标题右边按钮
    @InjectView(id = R.id.btn_title_right)
    public Button btn_title_right;
    /**
     * Declared as plain View, so the layout may use any view class at this id.
     */
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    //上拉，下拉刷新
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    //切换通讯录组的button
    @InjectView(id = R.id.rg_group)
    public RadioGroup rg_group;
    @InjectView(id = R.id.rb_choose_colleague_friend)
    public RadioButton rb_choose_colleague_friend;
    @InjectView(id = R.id.rb_choose_admire_me)
    public RadioButton rb_choose_admire_me;
    @InjectView(id = R.id.rb_choose_address)
    public RadioButton rb_choose_address;
    @InjectView(id = R.id.view_divider_admire_me_address)
    public View view_divider_admire_me_address;
    @InjectView(id = R.id.pll_rg)
    public PercentLinearLayout pll_rg;
    //通讯录item
    @InjectView(id = R.id.pll_contacts_child)
    public PercentLinearLayout pll_contacts_child;
    /**
     * Null until fillView runs, and also afterwards if the layout has no pb_loading.
     */
    @InjectView(id = R.id.pb_loading)
    public  ProgressBar pb_loading ;
}
