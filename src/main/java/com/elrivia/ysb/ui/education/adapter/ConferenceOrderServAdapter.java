package com.elrivia.ysb.ui.education.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.view.SwipeMenuLayout;

/**
 * Binds one ConferenceTicketServVo per row of a ticket purchase list. A row with a mobile
 * description shows the attendee's name, mobile and work unit. Swipe-to-delete and the delete icon
 * are enabled only when the item can be changed. A null item or one without a mobile description
 * becomes an "add" row instead. The position and item count then choose rounded backgrounds, so
 * the list reads as one card. The content row, delete icon and delete text are click-marked.
 */
@InjectLayout(R.layout.item_conference_ticket_purchase_info)
public class ConferenceOrderServAdapter {
    @InjectView(id = R.id.ll_content)
    @InjectAdapterClick
    LinearLayout ll_content;
    @InjectView(id = R.id.ll_serv)
    LinearLayout ll_serv;
    @InjectView(id = R.id.swipe_menu_layout)
    SwipeMenuLayout swipe_menu_layout;
    @InjectView(id = R.id.iv_delete)
    @InjectAdapterClick
    ImageView iv_delete;
    @InjectView(id = R.id.ll_serv_info)
    LinearLayout ll_serv_info;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;
    @InjectView(id = R.id.tv_work_Unit)
    TextView tv_work_Unit;
    @InjectView(id = R.id.tv_delete)
    @InjectAdapterClick
    TextView tv_delete;
    @InjectView(id = R.id.ll_add)
    LinearLayout ll_add;
    @InjectView(id = R.id.ll_line_bottom)
    LinearLayout ll_line_bottom;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConferenceTicketServVo> adapter) {

        // The item may be null, so it is read once and null-checked below instead of calling
        // adapter.vo() repeatedly.
        ConferenceTicketServVo conferenceTicketServVo = adapter.vo();
        // The mobile description alone decides whether this is a filled row; a null item or an
        // empty or null description shows the add row.
        if (conferenceTicketServVo != null && !TextUtils.isEmpty(conferenceTicketServVo.getMobileDesc())) {
            ll_serv.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);

            // Swipe, icon and enabled state are all set in both branches, so a rebound row never
            // keeps the previous item's delete permission.
            if (conferenceTicketServVo.isCanChange()) {
                swipe_menu_layout.setSwipeEnable(true);
                iv_delete.setImageResource(R.drawable.img_delete_red);
                iv_delete.setEnabled(true);
            } else {
                swipe_menu_layout.setSwipeEnable(false);
                iv_delete.setImageResource(R.drawable.img_delete_gray);
                iv_delete.setEnabled(false);
            }
            tv_name.setText(conferenceTicketServVo.getServName());
            tv_mobile.setText(conferenceTicketServVo.getMobileDesc());
            // A missing work unit shows a placeholder string in color_F3A200, and a present one
            // shows in color_999999. Both branches set the color, since rows can be rebound.
            if (!TextUtils.isEmpty(conferenceTicketServVo.getWorkUnit())) {
                tv_work_Unit.setText(conferenceTicketServVo.getWorkUnit());
                tv_work_Unit.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
            } else {
                tv_work_Unit.setText(ContextHandler.currentActivity().getString(R.string.str_unit_name_to_be_added));//公司名
                tv_work_Unit.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_F3A200));
            }
        } else {
            // The add row cannot be swiped. The delete icon's image and enabled state are left as
            // they were.
            swipe_menu_layout.setSwipeEnable(false);
            ll_serv.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
        }

        // A single item is rounded on all corners and needs no bottom line. INVISIBLE, unlike
        // GONE, keeps the line's space in the layout.
        if (adapter.getItemCount() == 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            tv_delete.setBackgroundResource(R.drawable.shape_bg_right_radius_24px_ff303b);
            ll_line_bottom.setVisibility(View.INVISIBLE);
        } else {
            // With several items, the first row rounds only its top corners. For 3 items, position
            // 0 takes the top shapes, 1 the middle, and 2 the bottom.
            if (adapter.position == 0) {
                ll_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
                tv_delete.setBackgroundResource(R.drawable.shape_bg_top_right_radius_24px_ff303b);
                ll_line_bottom.setVisibility(View.VISIBLE);
            } else if (adapter.position == (adapter.getItemCount() - 1)) {
                ll_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
                tv_delete.setBackgroundResource(R.drawable.shape_bg_bottom_right_radius_24px_ff303b);
                ll_line_bottom.setVisibility(View.INVISIBLE);
            } else {
                // Middle rows get square corners, with the delete area filled by a plain color
                // rather than a rounded shape.
                ll_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
                tv_delete.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff303b));
                ll_line_bottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
