/*
 * Holds the widgets of the help list screen; the ids match those that
 * UserHelperViewBundle$project$component.fillView looks up, and that method writes these public
 * fields directly.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_need_more_help)
    public TextView tvNeedMoreHelp;
    @InjectView(id = R.id.view_top_line)
    public View topView;
}
