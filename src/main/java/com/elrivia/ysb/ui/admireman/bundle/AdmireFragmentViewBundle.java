/*
 * Holds the admire fragment's list, its pull-to-refresh container and the pfl_none frame; the
 * fields stay null until AdmireFragmentViewBundle$project$component.fillView assigns them.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmireFragmentViewBundle
{
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.pfl_none)
    public FrameLayout pflNone;

}
