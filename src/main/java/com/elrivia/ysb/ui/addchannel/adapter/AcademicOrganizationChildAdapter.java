/*
 * Binds one editorial entry inside a channel's nested list. It picks the row background and bottom
 * divider from the row's place in the list. It then loads the team icon and shows the team name,
 * the two descriptions and whether the entry is marked as an interest.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.InterestEditorialInfoVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_academic_organization_child)
public class AcademicOrganizationChildAdapter {
    /**
     * Both ll_content and cb_select are marked for click handling by the adapter, so a tap on the
     * row or on the box is reported.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;// 组件内容
    @InjectView(id = R.id.riv_head)
    public RoundedImageView riv_head;// 组件头像
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;// 组件名称
    @InjectView(id = R.id.tv_main_desc)
    public TextView tv_main_desc;// 组件主要描述
    @InjectView(id = R.id.tv_sub_desc)
    public TextView tv_sub_desc;// 组件辅助描述
    @InjectAdapterClick
    @InjectView(id = R.id.cb_select)
    public CheckBox cb_select;// 选择框
    @InjectView(id = R.id.view_dim)
    public View view_dim;// 灰色背景
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;// 底部分割线

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InterestEditorialInfoVo> rvAdapter) {
        // This case is checked first because a lone row needs rounding on both ends and no
        // divider, which the position 0 branch would not give it.
        if (rvAdapter.getItemCount() == 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.GONE);
        } else if (rvAdapter.position == 0) {
            ll_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.VISIBLE);
        } else if (rvAdapter.position == rvAdapter.getItemCount() - 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.GONE);
        } else {
            ll_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            view_bottom_line.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadHeader(rvAdapter.vo().getChatTeamIcon()).into(riv_head);
        tv_name.setText(rvAdapter.vo().getChatTeamName());
        tv_main_desc.setText(rvAdapter.vo().getMainDesc());
        tv_sub_desc.setText(rvAdapter.vo().getSubDesc());
        // The check state is set on every bind because rows are reused, so a recycled row never
        // keeps the previous entry's state.
        cb_select.setChecked(rvAdapter.vo().isInterest());
    }
}
