/*
 * Holds the offline meeting list screen's widgets. The fields match the sign-in list bundle except
 * for the empty state, which is a RelativeLayout here.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineMeetingViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * The view under rl_no_data must be a RelativeLayout, or filling this field throws
     * ClassCastException.
     */
    @InjectView(id = R.id.rl_no_data)
    public RelativeLayout rl_no_data;
}
