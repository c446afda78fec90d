/*
 * Row holder for a team-member list. The framework injects the annotated widgets from
 * item_search_delete_member. It then calls bindView with the adapter positioned on a TeamMemberVo.
 * bindView fills in the name, hospital and avatar, and picks the selected or default check icon
 * from isSelect. The root layout is marked for adapter clicks, so row taps are routed through the
 * framework and not handled in this class.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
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

@InjectLayout(value = R.layout.item_search_delete_member)
public class AddAssitanceMemberAdapter {

    State state;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;//姓名

    @InjectView(id = R.id.iv_head)
    ImageView iv_head;//头像

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;//删除（选中）按钮

    @InjectView(id = R.id.tv_hospital)
    TextView tv_hospital;//所属医院

    @InjectView(id = R.id.tv_name_desc)
    TextView tv_name_desc;//姓名描述

    @InjectView(id = R.id.ll_search_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_search_contacts_root;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamMemberVo> adapter) {
        // vo() gives the TeamMemberVo for the row being bound. The fields below are filled from
        // that one item.
        TeamMemberVo teamMemberVo = adapter.vo();
        tv_name.setText(teamMemberVo.getServName());//姓名
        tv_hospital.setText(teamMemberVo.getHospitalName());//医院

        //加载医生头像
        ImageLoader.loadHeaderNotSize(adapter.vo().getServIcon()).into(iv_head);
        iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);

        // The icon is set in both branches because recycled rows would otherwise keep the previous
        // item's selection icon.
        if (teamMemberVo.isSelect) {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
        }

    }
}
