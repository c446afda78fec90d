/*
 * Holds six view references, including separate layouts for adding and cancelling a relation. Each
 * public field is filled from the layout id in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are public and unset until a root view is bound, so reading them earlier gives null.
 */
public class EduRelationViewBundle {

    //标题栏
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    //下拉刷新
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    //scrollview
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    //列表布局
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    //关联布局
    @InjectView(id = R.id.ll_add_relation)
    public LinearLayout ll_add_relation;

    //取消关联布局
    @InjectView(id = R.id.ll_cancle_relation)
    public LinearLayout ll_cancle_relation;
}
