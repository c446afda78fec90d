/*
 * Renders one PatientsByDateVo as a date chip: a weekday line, a month/day line, and a selected or
 * unselected style. bindView reads scheduleDate in yyyy-MM-dd form, because it is parsed with that
 * pattern and cut at index 5. The whole chip, rootlr, carries the adapter click annotation.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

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
import com.elrivia.ysb.ysb.vo.PatientsByDateVo;

@InjectLayout(R.layout.activity_appoint_date)
public class AppointDateAdapter {

    @InjectView(id = R.id.rootlr)
    @InjectAdapterClick
    LinearLayout rootlr;
    @InjectView(id = R.id.tv_week)
    TextView tv_week;
    @InjectView(id = R.id.tv_hhmm)
    TextView tv_hhmm;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientsByDateVo> recyclerViewAdapter) {

        PatientsByDateVo patientsByDateVo = recyclerViewAdapter.vo();
        String scheduleDate = patientsByDateVo.scheduleDate;

        // If scheduleDate equals the string from DateUtil.getCurretnTime(), the weekday line shows
        // 今天 instead of a weekday name. Either way, scheduleDate must be non-null and at least
        // five characters long for the substring calls.
        if (DateUtil.getCurretnTime().equals(scheduleDate)) {
            tv_week.setText("今天");
            // substring(5) drops the year and its dash, and replacing the remaining dash turns
            // MM-dd into MM/dd.
            String mdate = patientsByDateVo.scheduleDate.substring(5);
            tv_hhmm.setText(mdate.replace("-", "/"));
        } else {
           String week= patientsByDateVo.scheduleDate.substring(patientsByDateVo.scheduleDate.length()-2,patientsByDateVo.scheduleDate.length());
            // The weekday name comes from DateUtil.getWeekDate applied to scheduleDate parsed with
            // the yyyy-MM-dd pattern.
            tv_week.setText(DateUtil.getWeekDate(DateUtil.formatString2Date(patientsByDateVo.scheduleDate,"yyyy-MM-dd", false)));
            String mdate = patientsByDateVo.scheduleDate.substring(5);
            tv_hhmm.setText(mdate.replace("-", "/"));

        }

        // Background and both text colours are set in each branch, so a reused chip always matches
        // its current isSelect value.
        if (patientsByDateVo.isSelect){
            rootlr.setBackgroundResource(R.drawable.shape_select_interval_has_select);
            tv_week.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
            tv_hhmm.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));

        } else {
            rootlr.setBackgroundResource(R.drawable.shape_select_interval_grey_f2f2f2);
            tv_week.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
            tv_hhmm.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
        }
    }
}
