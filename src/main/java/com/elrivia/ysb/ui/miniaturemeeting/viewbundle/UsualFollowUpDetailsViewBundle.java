/*
 * Holds the two views of the usual follow-up details screen, which the matching fillView fills
 * from the annotated ids.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UsualFollowUpDetailsViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.usual_follow_uprecycleview)
    public RecyclerView recyclerView;
}
