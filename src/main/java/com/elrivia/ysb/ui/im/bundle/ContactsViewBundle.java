/*
 * Holds the views of the contacts screen as public fields, each tagged with the layout id it comes
 * from. ContactsViewBundle$project$component fills every field from those same ids. A field is
 * null until that fill runs. It stays null afterwards if the inflated layout lacks its id. Screen
 * code then reads and configures the views directly through these fields.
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
import com.elrivia.ysb.ui.base.view.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactsViewBundle {
    /**
     * This bundle binds three RecyclerViews, each from its own id: this one, recycle_head_view and
     * recycle_contacts_search.
     */
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
    @InjectView(id = R.id.recycle_head_view)
    public RecyclerView recycle_head_view;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.sidebar_words)
    public SideBar sidebar_words;
    @InjectView(id = R.id.tv_touch_word)
    public TextView tv_touch_word;
    @InjectView(id = R.id.et_search)
    public SearchEditText et_search;
    /**
     * pfl_contacts_search and pfl_contacts are both PercentFrameLayouts, but they come from
     * different ids and so hold different containers.
     */
    @InjectView(id = R.id.pfl_contacts_search)
    public PercentFrameLayout pfl_contacts_search;
    @InjectView(id = R.id.pfl_contacts)
    public PercentFrameLayout pfl_contacts;
    @InjectView(id = R.id.recycle_contacts_search)
    public RecyclerView recycle_contacts_search;
    /**
     * tv_no_data and tv_no_friend are separate TextViews from separate ids, and either one can be
     * shown or hidden on its own.
     */
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    @InjectView(id = R.id.btn_title_right)
    public Button btn_title_right;
    @InjectView(id = R.id.view_divider1)
    public View view_divider1;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    /**
     * The only SmartRefreshLayout here. The element with this id must be one, or the fill throws
     * on assignment.
     */
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    @InjectView(id = R.id.tv_no_friend)
    public TextView tv_no_friend;
    @InjectView(id = R.id.pll_recycle_head_root)
    public PercentLinearLayout pll_recycle_head_root;
}
