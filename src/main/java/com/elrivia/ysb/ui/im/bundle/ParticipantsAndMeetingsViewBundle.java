/*
 * Holds one screen's title bar, search field and icon, three lists with their containers, two
 * empty-state texts, title button, divider and refresh layout. Every @InjectView id equals the one
 * ParticipantsAndMeetingsViewBundle$project$component uses for the same field, so a renamed field
 * or id must change in both files.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParticipantsAndMeetingsViewBundle {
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
    /**
     * The component casts the view with this id to SearchEditText, so the layout must declare that
     * class or a subclass of it.
     */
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
    @InjectView(id = R.id.btn_title_right)
    public Button btn_title_right;
    /**
     * This field is typed as View, so any view class in the layout with this id fits without a
     * cast.
     */
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
}
