/*
 * Fills one row of a conference ticket purchase list from a ConferenceTicketServVo. A row either
 * shows the person's details with swiping enabled, or shows only the add row with swiping
 * disabled. Its background and divider are then picked from its position, so that the rows
 * together form one rounded card. The view fields are set by
 * ConferenceTicketPurchaseInfoAdapter$project$component.fillView before bindView reads them.
 */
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

@InjectLayout(R.layout.item_conference_ticket_purchase_info)
public class ConferenceTicketPurchaseInfoAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.ll_serv)
    LinearLayout ll_serv;
    @InjectView(id = R.id.swipe_menu_layout)
    SwipeMenuLayout swipe_menu_layout;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_delete)
    ImageView iv_delete;
    @InjectView(id = R.id.ll_serv_info)
    LinearLayout ll_serv_info;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;
    @InjectView(id = R.id.tv_work_Unit)
    TextView tv_work_Unit;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_delete)
    TextView tv_delete;
    @InjectView(id = R.id.ll_add)
    LinearLayout ll_add;
    @InjectView(id = R.id.ll_line_bottom)
    LinearLayout ll_line_bottom;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConferenceTicketServVo> adapter) {
        ConferenceTicketServVo vo = adapter.vo();
        // A row counts as filled only when getMobileDesc is non-empty; a vo with a name but an
        // empty mobile description still shows the add row, and so does a null vo.
        if (vo != null && !TextUtils.isEmpty(vo.getMobileDesc())) {
            ll_serv.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
            swipe_menu_layout.setSwipeEnable(true);
            tv_name.setText(vo.getServName());
            tv_mobile.setText(vo.getMobileDesc());
            // An empty work unit shows a placeholder string in the F3A200 colour; the other branch
            // resets the colour to 999999 so a reused row does not keep the placeholder colour.
            if (!TextUtils.isEmpty(vo.getWorkUnit())) {
                tv_work_Unit.setText(vo.getWorkUnit());
                tv_work_Unit.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
            } else {
                tv_work_Unit.setText(ContextHandler.currentActivity().getString(R.string.str_unit_name_to_be_added));
                tv_work_Unit.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_F3A200));
            }
        } else {
            swipe_menu_layout.setSwipeEnable(false);
            ll_serv.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
        }

        // The single-item check comes first, so with one item position 0 gets the fully rounded
        // background rather than the top one. With three items, position 0 gets top corners and a
        // visible divider, position 1 the plain selector and a divider, and position 2 bottom
        // corners with the divider hidden.
        if (adapter.getItemCount() == 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            tv_delete.setBackgroundResource(R.drawable.shape_bg_right_radius_24px_ff303b);
            ll_line_bottom.setVisibility(View.INVISIBLE);
        } else if (adapter.position == 0) {
            ll_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            tv_delete.setBackgroundResource(R.drawable.shape_bg_top_right_radius_24px_ff303b);
            ll_line_bottom.setVisibility(View.VISIBLE);
        } else if (adapter.position == adapter.getItemCount() - 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
            tv_delete.setBackgroundResource(R.drawable.shape_bg_bottom_right_radius_24px_ff303b);
            ll_line_bottom.setVisibility(View.INVISIBLE);
        } else {
            ll_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            // Middle rows give tv_delete a flat colour instead of a drawable, so no corner
            // rounding carries over from an end row.
            tv_delete.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff303b));
            ll_line_bottom.setVisibility(View.VISIBLE);
        }
    }


}
