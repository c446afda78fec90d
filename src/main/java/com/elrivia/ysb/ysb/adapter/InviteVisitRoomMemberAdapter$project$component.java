/*
 * Supplies the item_invite_visited_team layout id and, after inflation, assigns the popup_view,
 * tv_name, iv_spread and recycle_view_team_member views found by id to an
 * InviteVisitRoomMemberAdapter host. fillViewEvent binds nothing, and fillViewBundle returns a new
 * empty list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class InviteVisitRoomMemberAdapter$project$component implements
        InjectLayoutConstraint<InviteVisitRoomMemberAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_invite_visited_team;
    }

    @Override
    public void fillView(Object componentLayoutHolder, Object componentHost, View componentContentView) {
        // The host and every found view are cast to their field types, so a host of another class
        // or a view of another type under one of these ids throws ClassCastException;
        // componentLayoutHolder is not read.
        InviteVisitRoomMemberAdapter that = (InviteVisitRoomMemberAdapter) componentHost;
        that.popup_view = (LinearLayout) componentContentView.findViewById(R.id.popup_view);
        that.tv_name = (android.widget.TextView) componentContentView.findViewById(R.id.tv_name);
        that.iv_spread = (android.widget.ImageView) componentContentView.findViewById(R.id.iv_spread);
        that.recycle_view_team_member = (android.support.v7.widget.RecyclerView) componentContentView.findViewById(R
                .id.recycle_view_team_member);

    }

    @Override
    public void fillViewEvent(InviteVisitRoomMemberAdapter componentHost, View componentContentView) {
    }

    @Override
    public java.util.List fillViewBundle(InviteVisitRoomMemberAdapter componentInstance) {
        return new java.util.ArrayList();
    }

}
