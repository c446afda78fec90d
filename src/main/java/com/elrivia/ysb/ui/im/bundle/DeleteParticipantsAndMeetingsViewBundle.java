/*
 * Holds ten views of one screen as public fields, each tagged with its layout id.
 * DeleteParticipantsAndMeetingsViewBundle$project$component fills all ten from an inflated view.
 * Screen code reads them afterwards. Any field whose id is missing from the layout stays null.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeleteParticipantsAndMeetingsViewBundle {
    /**
     * The main list and the search results are two separate RecyclerViews, this one and
     * recycle_contacts_search.
     */
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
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
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    /**
     * Typed as a plain View, so any widget carrying this id satisfies the assignment.
     */
    @InjectView(id = R.id.view_below_et_search)
    public View view_below_et_search;
}
