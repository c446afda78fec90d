/*
 * Draws one selectable person row from a TicketTelMobileVo. It shows a checkbox drawable chosen by
 * the selection code, an avatar whose fallback depends on isRecord, the name colored by status,
 * the mobile number in parentheses, and a divider. Only the divider depends on the row's position,
 * through its left inset.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 创建描述：导诊平台选择人界面adapter
 */

@InjectLayout(R.layout.item_registration_search_select)
public class RegistrationSearchSelectAdapter {
    /**
     * 实体字段
     */
    State state;

    /**
     * view字段
     */
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;

    //checkbox
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    /**
     * 点击事件
     */
    @InjectView(id = R.id.ll_search_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    public View view_divider;

    /**
     * 显示view
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TicketTelMobileVo> adapter) {
        TicketTelMobileVo vo = adapter.vo();
        //联系状态
        switch (vo.getSelected()) {
            case "0":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            // Uses the same codes as the participant pickers: "1" is selecting, "2" is selected,
            // and "0" or anything else is default.
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }
        //服务图标
        if (!vo.isRecord) {
            // Both branches load the same servIcon with the same suffix. isRecord only picks the
            // error drawable: def_head when false and def_record_head when true.
            ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db").error(R.drawable.def_head).into(iv_head);
        } else {
            ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db").error(R.drawable.def_record_head).into(iv_head);
        }
        tv_name.setText(vo.servName);
        // Written as "1".equals so that a null status takes the color_191919 branch instead of
        // throwing.
        if ("1".equals(vo.status)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
        }
        // For example, mobile "12345" shows as "(12345)".
        tv_mobile.setText("(" + vo.mobile + ")");
        //分割线
        PercentLinearLayout.LayoutParams param = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row has no left margin, and other rows get 63dp, converted with the current
        // activity's density; with 2 items, only position 0 is inset. The cast above needs a
        // PercentLinearLayout parent.
        if(adapter.position == adapter.getItemCount()-1){
            param.setMargins(0,0,0,0);
        }else{
            param.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63),0,0,0);
        }
        view_divider.setLayoutParams(param);
    }


}
