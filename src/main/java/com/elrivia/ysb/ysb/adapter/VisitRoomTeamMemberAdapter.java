/*
 * Binds one selectable team-member row from a TeamMemberVo: the name, the avatar, and a checkbox
 * state drawn as the background of iv_spread. bindView only reads select and never changes it, so
 * a new checked state appears only after select is updated and the row is rebound.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_invite_visited_member)
public class VisitRoomTeamMemberAdapter {
    @InjectView(id = R.id.ivHead)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.iv_spread)
    public TextView iv_spread;
    @InjectAdapterClick
    @InjectView(id = R.id.popup_select_team)
    public LinearLayout popup_select_team;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamMemberVo> adapter) {
        TeamMemberVo teamVO = adapter.vo();
        tv_name.setText(teamVO.getServName());
        ImageLoader.loadHeaderNotSize(teamVO.getServIcon()).into(ivHead);
        // Both branches set the background, so a recycled row never keeps the previous item's
        // check state.
        if (teamVO.select) {
            iv_spread.setBackgroundResource(R.drawable.img_photo_image_checkbox_checked);
        } else {
            iv_spread.setBackgroundResource(R.drawable.img_photo_image_checkbox_normal);
        }
    }
}
