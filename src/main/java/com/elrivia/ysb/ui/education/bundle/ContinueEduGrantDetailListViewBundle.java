/*
 * Holds five views of one layout as public fields.
 * ContinueEduGrantDetailListViewBundle$project$component assigns each from the inflated View using
 * the id in its @InjectView annotation, and until then every field is null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContinueEduGrantDetailListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    @InjectView(id = R.id.tv_invite_lecture)
    public TextView tv_invite_lecture;
}
