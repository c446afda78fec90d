/*
 * Binds one team row from a CreateListVo. The framework fills the annotated views from
 * item_team_layout, registers the root layout for adapter clicks and then calls bindView. bindView
 * loads the team icon, sets the team name and shows the leader's name followed by the fixed text
 * 创建 as the description.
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
import com.elrivia.ysb.model.vo.workstation.CreateListVo;

@InjectLayout(R.layout.item_team_layout)
public class DoctorTeamAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    ConstraintLayout constraintLayout;

    @InjectView(id = R.id.tv_name)
    TextView name;

    @InjectView(id = R.id.tv_desc)
    TextView desc;

    @InjectView(id = R.id.iv_avatar)
    ImageView avatar;

    @InjectView(id = R.id.iv_select)
    ImageView select;

    State state;

    @InjectAdapterBindView()
    void bindView(RecyclerViewAdapter<CreateListVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().getTeamIcon()).into(avatar);
        name.setText(adapter.vo().getTeamName());
        // A null leader name prints as the text null ahead of the suffix.
        desc.setText(adapter.vo().getLeaderName() + "创建");
    }
}
