/*
 * Holds a SmartRefreshLayout, a RecyclerView and a TextView by resource id.
 * EduGrantDetailListItemViewBundle$project$component sets all three in fillView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduGrantDetailListItemViewBundle {

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;

}
