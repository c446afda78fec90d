/*
 * Describes one team-member list row. The annotations tie each view field to an id in the item
 * layout. bindView fills those views from the row's TeamMemberVo: it loads the service icon into
 * the avatar and writes the service name and hospital name into the two text views.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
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

@InjectLayout(R.layout.item_team_member_layout)
public class TeamMemberAdapter {
    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    ConstraintLayout constraintLayout;
    @InjectView(id = R.id.iv_avatar)
    ImageView avatar;
    @InjectView(id = R.id.tv_name)
    TextView name;
    @InjectView(id = R.id.tv_desc)
    TextView desc;
    State state;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamMemberVo> recyclerViewAdapter) {
        // Each line reads vo() again. The avatar, name and desc fields must already be bound, or
        // these calls fail with a NullPointerException.
        ImageLoader.loadHeaderNotSize(recyclerViewAdapter.vo().getServIcon()).into(avatar);
        name.setText(recyclerViewAdapter.vo().getServName());
        desc.setText(recyclerViewAdapter.vo().getHospitalName());

    }
}
