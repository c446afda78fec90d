/*
 * Holds three views, the iv_head ImageView and the tv_meeting_name and tv_meeting_desc TextViews.
 * The paired component's fillView assigns them from these same three ids.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ReceiveMeetingInviteViewBundle {
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    @InjectView(id = R.id.tv_meeting_name)
    public TextView tvMeetingName;
    @InjectView(id = R.id.tv_meeting_desc)
    public TextView tvMeetingDesc;
}
