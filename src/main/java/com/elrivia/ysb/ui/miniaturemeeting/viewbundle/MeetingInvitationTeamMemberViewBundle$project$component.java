/*
 * Fills a MeetingInvitationTeamMemberViewBundle by looking up title_bar and recycleview under the
 * given root and casting each to its field's type. Any other target class makes the first cast
 * throw, and an id missing under the root leaves that field null.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MeetingInvitationTeamMemberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectViewBind, Object injectViewTarget, View injectView) {
        MeetingInvitationTeamMemberViewBundle bundle = (MeetingInvitationTeamMemberViewBundle) injectViewTarget;
        bundle.titleBar = (CustomTitleBar) injectView.findViewById(R.id.title_bar);
        bundle.recyclerView = (RecyclerView) injectView.findViewById(R.id.recycleview);
    }
}
