/*
 * Describes one member cell in a doctor-team grid, bound by id to the member item layout, with the
 * root reporting clicks. bindView squares the avatar, then shows either an action tile or a
 * member's rounded avatar and name. The row's team member id decides which.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

@InjectLayout(R.layout.item_doctor_team_details)
public class TeamDetailsAdapter {


    State state;

    /**
     * 根布局
     */
    @InjectView(id = R.id.rl_presidium_participants_root)
    @InjectAdapterClick
    RelativeLayout rl_presidium_participants_root;

    /**
     * 图像
     */
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    /**
     * 姓名
     */
    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamMemberVo> adapter) {
        // Height is copied from width on each bind so the avatar stays square. The cast requires
        // the avatar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        layoutParams.height = layoutParams.width;
        iv_head.setLayoutParams(layoutParams);
        // Ids PLUS and DEL mark the add and remove tiles rather than real members. These get
        // square corners, a fixed icon and a hidden name, while any other id, null included, is
        // treated as a member.
        if ("PLUS".equals(adapter.vo().getTeamMemberId())
                || "DEL".equals(adapter.vo().getTeamMemberId())) {
            iv_head.setRadius(0,0,0,0);
            if ("PLUS".equals(adapter.vo().getTeamMemberId())) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(adapter.vo().getTeamMemberId())) {
                iv_head.setImageResource(R.drawable.ic_img_del);
            }
            tv_name.setVisibility(View.GONE);
        } else {
            // Each member bind resets the corners to 4 dp and makes the name visible again. This
            // undoes what an action tile may have set on a recycled view.
            iv_head.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            ImageLoader.loadHeaderNotSize(adapter.vo().getServIcon()).into(iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        }
    }


}
