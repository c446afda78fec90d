/*
 * Holds two widget references, both null until a caller such as the matching component's fillView
 * assigns them.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduInviteHisViewBundle {
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    /**
     * Filled from id recycler_view.
     */
    @InjectView(id = R.id.recycler_view)
    public RecyclerView recyclerView ;

}
