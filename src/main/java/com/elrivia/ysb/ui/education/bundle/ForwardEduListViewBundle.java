/*
 * Holds four view references for a refreshable list with a no-data text. Each public field is
 * filled from the id in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The title bar id here is title_bar, unlike the bundles that use ctb_title_bar.
 */
public class ForwardEduListViewBundle {

    //标题
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    //下拉刷新
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    //列表布局
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    //无数据布局
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;

}
