/*
 * Holds a title bar, a refresh layout, a list and an empty-content layout with title and body
 * text, each tagged with the layout id its component looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamAchievementViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Fields stay null until the component's fillView runs, and any id absent from the layout
     * leaves its field null after it.
     */
    @InjectView(id = R.id.pll_empty_content)
    public LinearLayout pll_empty_content;
    @InjectView(id = R.id.tv_empty_title)
    public TextView tv_empty_title;
    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;
}
