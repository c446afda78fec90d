/*
 * Holds the title bar, refresh layout, result list and no-result text of the conference search
 * screen as public fields. Each field is tagged with the layout id that the matching component
 * class looks up, so the two must stay in step.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcademicConferenceSearchViewBundle {

    @InjectView(id = R.id.tv_search_none)
    public TextView tvNoResult;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.ctb_title_bar_search)
    public CustomTitleBar searchTitle;
}
