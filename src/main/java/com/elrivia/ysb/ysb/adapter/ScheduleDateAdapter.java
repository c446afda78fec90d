/*
 * Renders one day in a schedule date strip: the weekday, or a fixed label for today, above the
 * date as MM/dd. A selected day gets a highlighted background and white text. rootlr is registered
 * for adapter click handling.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleVo;

import java.util.Date;

@InjectLayout(R.layout.item_schedule_date)
public class ScheduleDateAdapter {

    @InjectView(id = R.id.rootlr)
    @InjectAdapterClick
    public LinearLayout rootlr;

    @InjectView(id = R.id.tv_week)
    public TextView tv_week;

    @InjectView(id = R.id.tv_month)
    public TextView tv_month;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScheduleVo> recyclerViewAdapter) {
        // Today is detected by formatting both the current time and the item's ms as yyyy-MM-dd
        // and comparing the strings. Any moment on the same calendar day matches, whatever its
        // hour.
        if (DateUtil.formatDate2String(new Date(), "yyyy-MM-dd").equals(DateUtil.formatDate2String(new Date(recyclerViewAdapter.vo().ms), "yyyy-MM-dd")))
            tv_week.setText("今天");
        else
            tv_week.setText(DateUtil.getWeekDate(new Date(recyclerViewAdapter.vo().ms)));
        // ms is taken as epoch milliseconds. Only month and day are shown, so days a year apart
        // look alike.
        tv_month.setText(DateUtil.formatDate2String(new Date(recyclerViewAdapter.vo().ms), "MM/dd"));
        // Each branch sets the background and both text colors, so a reused cell never keeps the
        // selected look.
        if (recyclerViewAdapter.vo().isSelect) {
            rootlr.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_select_schedule));
            tv_month.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
            tv_week.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
        } else {
            // A null background removes the selected shape entirely rather than swapping in
            // another drawable.
            rootlr.setBackground(null);
            tv_month.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
            tv_week.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
        }

    }
}
