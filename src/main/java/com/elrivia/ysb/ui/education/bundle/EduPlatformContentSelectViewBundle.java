/*
 * Holds five view references: a title bar, a pull-to-refresh layout, a list, an empty-state layout
 * and its text. Each public field is filled from the layout id in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields stay null until they are bound to a root view whose layout has these ids.
 */
public class EduPlatformContentSelectViewBundle {

    //标题
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    //下拉刷新
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    //列表布局
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    //空白页布局
    @InjectView(id = R.id.pll_empty_content)
    public LinearLayout pll_empty_content;

    //没有数据时布局
    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;

}
