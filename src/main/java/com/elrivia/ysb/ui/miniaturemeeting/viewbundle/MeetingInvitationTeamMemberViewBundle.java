/*
 * Holds a title bar and a RecyclerView as public fields. They stay null until the paired
 * component's fillView assigns them from the same two ids.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MeetingInvitationTeamMemberViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
