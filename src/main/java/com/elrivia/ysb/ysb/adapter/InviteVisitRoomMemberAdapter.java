/*
 * Binds one team header row from a VisitTeamMemberVo. The row shows the team name with its count,
 * and it expands or collapses the member list according to the item's isSpread flag, rotating
 * iv_spread to match.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.VisitTeamMemberVo;

@InjectLayout(R.layout.item_invite_visited_team)
public class InviteVisitRoomMemberAdapter {

    @InjectView(id = R.id.popup_view)
    @InjectAdapterClick
    public LinearLayout popup_view;


    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.iv_spread)
    public ImageView iv_spread;

    @InjectView(id = R.id.recycle_view_team_member)
    public RecyclerView recycle_view_team_member;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<VisitTeamMemberVo> recyclerViewAdapter) {
        VisitTeamMemberVo teamMemberVo = recyclerViewAdapter.vo();
        // For teamName "A" and teamCount 3, the text is "A(3)".
        tv_name.setText(teamMemberVo.teamName + "(" + teamMemberVo.teamCount + ")");
        // Both branches set the list visibility and the rotation, so a recycled row never keeps
        // the expanded state of its previous item; an expanded row turns iv_spread by 180 degrees,
        // and a collapsed one resets it to 0.
        if (teamMemberVo.isSpread) {
            recycle_view_team_member.setVisibility(View.VISIBLE);
            iv_spread.setRotation(180);
        } else {
            iv_spread.setRotation(0);
            recycle_view_team_member.setVisibility(View.GONE);
        }
    }
}
