/*
 * Binds one team row from a CreateListVo: avatar, name, a creator line built from the leader name,
 * and a select icon. The icon's drawable follows the item's isSelect flag. Its visibility follows
 * whether the item's team id equals the "teamId" entry in the shared state data, so only the row
 * matching that id shows the icon.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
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
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_select_team_layout)
public class SelectTeamAdapter {

    /**
     * bindView reads the "teamId" entry from this state. It must be set on the holder before the
     * first bind, and the entry must be a String because it is cast to one.
     */
    State state;

    @InjectView(id = R.id.root_view_selectteam)
    @InjectAdapterClick
    ConstraintLayout constraintLayout;

    @InjectView(id = R.id.iv_avatar)
    SpecialShapeImageView avatar;//头像

    @InjectView(id = R.id.tv_name)
    TextView name; //姓名

    @InjectView(id = R.id.tv_desc)
    TextView desc;//简介

    @InjectView(id = R.id.iv_select)
    ImageView select;

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<CreateListVo> adapter) {

        //选中状态判断
        if(adapter.vo().isSelect()){
            select.setBackgroundResource(R.drawable.ic_contacts_selecting);
        }else{
            select.setBackgroundResource(R.drawable.ic_contacts_default);
        }

        //回显数据
        String teamId = (String)state.data.get("teamId");

        //团队头像
        ImageLoader.loadHeaderNotSize(adapter.vo().getTeamIcon())
                .into(avatar);

        //团队名称
        name.setText(adapter.vo().getTeamName());

        //团队简介
        desc.setText("创建人："+adapter.vo().getLeaderName()+"教授");

        //回显选中
        if(teamId.equals(adapter.vo().getTeamId())){
            select.setVisibility(View.VISIBLE);
        }else{
            // GONE removes the icon's space entirely, so rows that do not match lay out without
            // it.
            select.setVisibility(View.GONE);
        }
    }
}
