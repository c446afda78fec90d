/*
 * Exposes six views of one layout as public fields tagged with their ids.
 * EduAddRelationViewBundle$project$component sets them, and any id missing from the layout leaves
 * its field null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 相关教育
 *
 */

public class EduAddRelationViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * The empty-content container and its TextView are separate fields, each bound by its own id,
     * so either one can be used directly.
     */
    @InjectView(id = R.id.pll_empty_content)
    public LinearLayout pll_empty_content;
    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;

}
