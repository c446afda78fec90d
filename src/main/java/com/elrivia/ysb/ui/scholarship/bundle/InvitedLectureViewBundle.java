/*
 * Holds the invited lecture list screen's widgets: a title bar, a SmartRefreshLayout wrapping a
 * RecyclerView, and a TextView for the no-data state, each filled from its @InjectView layout id.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     @comment 被邀请讲课页面
 * </pre>
 */

public class InvitedLectureViewBundle {
    /*菜单操作View*/
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;//无数据展示
}
