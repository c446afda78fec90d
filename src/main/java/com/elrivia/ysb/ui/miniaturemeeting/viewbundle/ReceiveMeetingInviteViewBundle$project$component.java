/*
 * Fills a ReceiveMeetingInviteViewBundle by looking up iv_head, tv_meeting_name and
 * tv_meeting_desc under the given root, casting them to ImageView and TextView. A target of any
 * other class makes the first cast throw before any field is set.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ReceiveMeetingInviteViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectViewBind, Object injectViewTarget, View injectView) {
        ReceiveMeetingInviteViewBundle bundle = (ReceiveMeetingInviteViewBundle) injectViewTarget;
        bundle.ivHead = (ImageView) injectView.findViewById(R.id.iv_head);
        bundle.tvMeetingName = (TextView) injectView.findViewById(R.id.tv_meeting_name);
        bundle.tvMeetingDesc = (TextView) injectView.findViewById(R.id.tv_meeting_desc);
    }
}
