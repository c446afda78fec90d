/*
 * Connects the same member row layout to a MeetingMemberManagerMessageAdapter and adds tv_offline
 * to the five views the plain member adapter uses. fillView stores each view in the adapter's
 * public fields before bind reads them. getLayoutResId returns item_layout_meeting_member,
 * fillViewBundle returns an empty list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberManagerMessageAdapter$project$component implements InjectLayoutConstraint<MeetingMemberManagerMessageAdapter, View>,
        InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingMemberManagerMessageAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object context, Object adapter, View view) {
        MeetingMemberManagerMessageAdapter adapter_ = (MeetingMemberManagerMessageAdapter) adapter;
        adapter_.rlRootView = view.findViewById(R.id.root_view);
        adapter_.imageItemHead = view.findViewById(R.id.iv_meet_member_item_head);
        adapter_.tvMemberName = view.findViewById(R.id.tv_meet_member_item_name);
        adapter_.ivHandUpIcon = view.findViewById(R.id.iv_hand_up_icon);
        adapter_.tvMeetingMemberHandUpOk = view.findViewById(R.id.tv_meeting_member_hand_up_ok);
        // The extra status view that bind switches against the hand-up button, depending on the
        // participant's video state.
        adapter_.tvOffline = view.findViewById(R.id.tv_offline);
    }

    @Override
    public void fillViewEvent(MeetingMemberManagerMessageAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_meeting_member;
    }
}
