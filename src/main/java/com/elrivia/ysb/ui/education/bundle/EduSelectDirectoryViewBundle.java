/*
 * Holds five view references for a list screen with pull-to-refresh and an empty state. Each
 * public field is filled from the id in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduSelectDirectoryViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    /**
     * The id is recycleView, not recyclerView.
     */
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    /**
     * The empty-state layout, paired with the tv_empty_content text below.
     */
    @InjectView(id = R.id.pll_empty_content)
    public LinearLayout pll_empty_content;

    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;
}
