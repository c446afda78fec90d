/*
 * Renders one row of the add-friend list from a QueryTelMobileListVo held by the
 * RecyclerViewAdapter passed to bindView. The view fields are filled by the companion component
 * class before binding; btvDesc and bivIcon are also marked for adapter click handling. bindView
 * first sets the divider by row position, then switches on the row's status: it shows the action
 * area with a prefixed name and an apply or agree button, or hides the whole area.
 */
package com.elrivia.ysb.ui.newpeer.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryTelMobileListVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_address_book)
public class AddFriendAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.btv_desc)
    TextView                btvDesc;
    @InjectView(id = R.id.tv_extra_mobile)
    TextView                tvExMobile;
    @InjectView(id = R.id.pll_view)
    PercentLinearLayout     pllView;  //控制显示隐藏
    @InjectAdapterClick
    @InjectView(id = R.id.biv_icon, attr = "servIcon")
    BundleImageView         bivIcon;      // 用户头像
    @InjectView(id = R.id.btv_name, attr = "servName")
    BundleTextView          btvName;      // 用户名称
    @InjectView(id = R.id.v_line_s)
    View                    vLineS;       //分割线
    State                   state;

    /**
     * 设置vo位置
     *
     * @param viewHolder
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryTelMobileListVo> viewHolder) {
        //去除通讯录好友分割线
        if (viewHolder.position == viewHolder.getList().size() - 1) {
            // The last row hides its divider but keeps its space (INVISIBLE, not GONE); with 3
            // items, position 2 hides it and positions 0 and 1 show it.
            vLineS.setVisibility(View.INVISIBLE);
        } else {
            // Rows are reused, so a row that was last before must get its divider back here.
            vLineS.setVisibility(View.VISIBLE);
        }

        // The status is a String, so cases compare text; a null status would throw
        // NullPointerException from the switch.
        switch (viewHolder.vo().status) {
            case "3":
                pllView.setVisibility(View.VISIBLE);  //显示布局
                // The prefix resource text and servName are joined by string concatenation into
                // the extra-mobile line.
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head) + viewHolder.vo().servName);   //medchat号：+
                // Status "3" shows a light, clickable apply button with dark text.
                btvDesc.setText(R.string.str_apply);  //申请
                btvDesc.setBackgroundResource(R.drawable.shape_radius_f8f8f8);  //设置背景
                btvDesc.setTextColor(Color.parseColor("#333333"));  //设置色值
                btvDesc.setClickable(true);  //可点击
                break;
            // Status "5" shows the same layout as "3" but with the agree label, a green background
            // and white text.
            case "5":
                pllView.setVisibility(View.VISIBLE);  //显示布局
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head) + viewHolder.vo().servName);
                btvDesc.setText(R.string.str_agree);
                btvDesc.setBackgroundResource(R.drawable.shape_bg_radius_46c01b);  //设置背景
                btvDesc.setTextColor(Color.parseColor("#ffffff"));
                btvDesc.setClickable(true);  //可点击
                break;
            default:  //默认
                // Any other status hides the whole action area; btvDesc and tvExMobile are left as
                // they were.
                pllView.setVisibility(View.GONE);//隐藏布局
                break;
        }
    }
}
