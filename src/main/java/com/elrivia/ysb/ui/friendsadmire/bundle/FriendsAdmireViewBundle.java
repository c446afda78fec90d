/*
 * Holds the list, its refresh container and an empty-state frame for one screen. Each field's id
 * matches the lookup that the sibling injector class uses to fill it.
 */
package com.elrivia.ysb.ui.friendsadmire.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsAdmireViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(id = R.id.pfl_none)
    public PercentFrameLayout pflNone;
}
