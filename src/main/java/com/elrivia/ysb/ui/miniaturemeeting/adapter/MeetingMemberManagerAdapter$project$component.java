/*
 * Connects the meeting member row layout to a MeetingMemberManagerAdapter. getLayoutResId names
 * item_layout_meeting_member, and fillView looks up five child views by id and stores them in the
 * adapter's fields for bind to use. Bundles come back as a new empty list and fillViewEvent wires
 * nothing.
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

public class MeetingMemberManagerAdapter$project$component implements InjectLayoutConstraint<MeetingMemberManagerAdapter, View>,
        InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingMemberManagerAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object context, Object adapter, View view) {
        MeetingMemberManagerAdapter adapter_ = (MeetingMemberManagerAdapter) adapter;
        adapter_.rlRootView = view.findViewById(R.id.root_view);
        adapter_.imageItemHead = view.findViewById(R.id.iv_meet_member_item_head);
        adapter_.tvMemberName = view.findViewById(R.id.tv_meet_member_item_name);
        // Both hand-up views are looked up here even though bind hides each one on every row.
        adapter_.ivHandUpIcon = view.findViewById(R.id.iv_hand_up_icon);
        adapter_.tvMeetingMemberHandUpOk = view.findViewById(R.id.tv_meeting_member_hand_up_ok);
    }

    @Override
    public void fillViewEvent(MeetingMemberManagerAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_meeting_member;
    }
}
