/*
 * Holds five view references, a title bar, a list, the ll_delete container, the tv_delete text and
 * a line view, each filled by FeedbackViewBundle$project$component using its annotation id.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FeedbackViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.ll_delete)
    public LinearLayout llDelete;

    @InjectView(id = R.id.tv_delete)
    public TextView tvDelete;

    /**
     * Plain View type, so whatever view class carries R.id.view_right_line is accepted.
     */
    @InjectView(id = R.id.view_right_line)
    public View viewRightLine;
}
