/*
 * Names four views bound by id: a title bar, a SmartRefreshLayout, a RecyclerView and an empty-tip
 * TextView. Its companion component assigns them from the same ids.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteHistoryViewBundle {

    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.emptyTipTv)
    public TextView emptyTipTv;
}
