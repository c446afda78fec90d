/*
 * Supplies VisitRoomMembersAdapter's member tile layout, item_visit_room_member. It assigns the
 * tile's root layout, video view, head image and name text to the adapter's fields by id. The
 * bundle hook gives an empty list and the event hook is empty.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomMembersAdapter$project$component implements InjectLayoutConstraint<VisitRoomMembersAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_visit_room_member;
    }

    @Override
    public List fillViewBundle(VisitRoomMembersAdapter obj) {
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object inject, Object targetObj, View view) {
        VisitRoomMembersAdapter adapter = (VisitRoomMembersAdapter) targetObj;
        adapter. rootll = (LinearLayout)view.findViewById(R.id.rootll);
        // The video view is found under nertc_vidwoview_member, and the head and name fields under
        // the doctor ids. These are the same ids named in the adapter's @InjectView annotations.
        adapter. neRtcVideoView = (NERtcVideoView)view.findViewById(R.id.nertc_vidwoview_member);
        adapter. iv_head = (SpecialShapeImageView)view.findViewById(R.id.iv_head_doctor);
        adapter. tv_name = (TextView)view.findViewById(R.id.tv_doctor_name);
    }

    @Override
    public void fillViewEvent(VisitRoomMembersAdapter adapter, View view) {
    }
}
