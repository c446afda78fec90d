/*
 * Holds three widget references that stay null until assigned, for example by
 * GroupListBundle$project$component.fillView.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupListBundle {
    /**
     * The id recycleview is spelled as the layout defines it.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_num)
    public TextView tv_num;
}
