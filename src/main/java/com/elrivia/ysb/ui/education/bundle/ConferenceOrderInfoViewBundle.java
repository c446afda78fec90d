/*
 * Holds sixteen public view references for one layout: a title bar, one RecyclerView, five
 * LinearLayouts and nine TextViews. Each is tagged with the id that
 * ConferenceOrderInfoViewBundle$project$component uses to fill it.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ConferenceOrderInfoViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;

    @InjectView(id = R.id.tv_ticket_name)
    public TextView     tv_ticket_name;

    @InjectView(id = R.id.tv_ticket_count)
    public TextView     tv_ticket_count;

    @InjectView(id = R.id.tv_price_desc)
    public TextView     tv_price_desc;

    @InjectView(id = R.id.ll_state_desc)
    public LinearLayout ll_state_desc;

    @InjectView(id = R.id.tv_all_amount)
    public TextView     tv_all_amount;

    /**
     * tv_state_desc and tv_state_desc_top are separate TextViews with separate ids, and each gets
     * only the view under its own id.
     */
    @InjectView(id = R.id.tv_state_desc)
    public TextView     tv_state_desc;

    @InjectView(id = R.id.tv_state_desc_top)
    public TextView     tv_state_desc_top;

    @InjectView(id = R.id.ll_attendance)
    public LinearLayout ll_attendance;

    /**
     * ll_attendance and ll_attendance_title are likewise distinct LinearLayouts, each looked up by
     * its own id.
     */
    @InjectView(id = R.id.ll_attendance_title)
    public LinearLayout ll_attendance_title;

    @InjectView(id = R.id.tv_attendance_number)
    public TextView     tv_attendance_number;

    @InjectView(id = R.id.tv_share)
    public TextView     tv_share;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.ll_bottom)
    public LinearLayout ll_bottom;

    /**
     * tv_submit is filled last, so it is the last field left unset if an earlier cast fails.
     */
    @InjectView(id = R.id.tv_submit)
    public TextView     tv_submit;
}
