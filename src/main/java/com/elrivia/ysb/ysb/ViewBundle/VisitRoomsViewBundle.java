/*
 * Holds a title bar, two RecyclerViews and a TextView as public fields.
 * VisitRoomsViewBundle$project$component.fillView fills each one from the id on its annotation,
 * and all stay null until then.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class VisitRoomsViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.rv_visitroom_list)
    public RecyclerView rv_visitroom_list;
    @InjectView(id = R.id.rv_visitroom_member_list)
    public RecyclerView rv_visitroom_member_list;
    @InjectView(id = R.id.tv_empty)
    public TextView tv_empty;
}
