/*
 * Holds seven view references for a screen with a refreshable, scrollable list: the title bar,
 * refresh layout, scroll view, list, an empty-state layout and two texts. Each is filled from its
 * annotation's id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EducationSearchAllViewBundle {

    /**
     * The id is title_bar, which differs from the field name.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    //列表布局
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    //空数据布局
    @InjectView(id = R.id.emptyView)
    public PercentLinearLayout emptyView;

    /**
     * The text view bound from tv_empty; tv_no_result below is a second, separate text.
     */
    @InjectView(id = R.id.tv_empty)
    public TextView tv_empty;

    @InjectView(id = R.id.tv_no_result)
    public TextView tv_no_result;

}
