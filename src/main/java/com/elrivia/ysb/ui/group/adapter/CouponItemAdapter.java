/*
 * Describes one coupon row: annotations tie each view field to an id in item_coupon, and bindView
 * fills those views from the TicketInfoVo that the list adapter returns from vo(). The state
 * string picks one of two looks. States "1", "2" and "3" get muted text, a flat background and a
 * visible state description. Every other state gets white text, a hidden description and a
 * gradient built from the ticket's own two colours.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.GradientDrawableUtil;
import com.elrivia.ysb.model.vo.TicketInfoVo;

@InjectLayout(R.layout.item_coupon)
public class CouponItemAdapter {
    /*技术代码*/
    State state;
    /*UI控件*/
    @InjectAdapterClick
    @InjectView(id = R.id.view_coupon_top)
    View view_coupon_top;
    @InjectView(id = R.id.ll_coupon)
    LinearLayout ll_coupon;
    @InjectView(id = R.id.tv_coupon_name)
    TextView tv_coupon_name;
    @InjectView(id = R.id.tv_state_desc)
    TextView tv_state_desc;
    @InjectView(id = R.id.tv_coupon_date)
    TextView tv_coupon_date;

    /**
     * 绑定优惠券数据，状态 1/2/3 显示为灰色样式
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TicketInfoVo> adapter) {
        // Name and date are set before the state check, so the two branches differ only in
        // colours, visibility and background.
        tv_coupon_name.setText(adapter.vo().getTicketName());
        tv_coupon_date.setText(adapter.vo().getTicketDateDesc());
        // The switch compares strings exactly, so "2" takes the muted look while "02" or " 2"
        // falls to default.
        switch (adapter.vo().getState())
        {
            case "1":
            case "2":
            case "3":
                // Colours are resolved against ContextHandler's current activity rather than the
                // row view's own context.
                tv_coupon_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
                tv_coupon_date.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
                // Each branch sets the description's visibility and the text colours and
                // background that the other branch changes, so a reused row takes on the full
                // style of the coupon now bound.
                tv_state_desc.setVisibility(View.VISIBLE);
                tv_state_desc.setText(adapter.vo().getStateDesc());
                ll_coupon.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_f2f2f2));
                break;
            default:
                tv_coupon_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
                tv_coupon_date.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
                // GONE rather than INVISIBLE, so the hidden description takes no space in the row.
                tv_state_desc.setVisibility(View.GONE);
                // The gradient is built again on every bind from this ticket's start and end
                // colours, so each coupon shows its own colour pair.
                Drawable drawable = GradientDrawableUtil.createDrawableByColor(adapter.vo().getTicketColorStart(),adapter.vo().getTicketColorEnd());
                ll_coupon.setBackground(drawable);
                break;
        }
    }

}
