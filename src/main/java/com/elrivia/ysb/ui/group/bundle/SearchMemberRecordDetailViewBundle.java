/*
 * Holds four views for the member record detail screen, each tied by @InjectView to a layout id
 * that the companion component looks up.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMemberRecordDetailViewBundle {
    
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    
    /**
     * Typed TextView here, unlike the plain View used for tv_no_data in several other bundles of
     * this package.
     */
    @InjectView(id = R.id.tv_no_data)
    public TextView noDataTv;
    
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycle_contacts_view;
    
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
}
