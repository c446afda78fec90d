/*
 * Binds one schedule entry from a ScheduleVo: a visit-date line, an online or offline visit-way
 * line, the service fee, and a nested vertical list of the entry's time intervals. The views come
 * from the companion component class. tv_count and tv_circle_visit are assigned but never written
 * here, and tv_stop_visit is only marked @InjectAdapterClick.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.adapter.HasAppointIntervalAdapter;
import com.elrivia.ysb.ysb.vo.ScheduleVo;

/**
 * 日程
 **/
@InjectLayout(R.layout.activity_schedule)
public class ScheduleAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.tv_stop_visit)
    TextView tv_stop_visit;
    @InjectView(id = R.id.tv_interval)
    TextView tv_interval;
    @InjectView(id = R.id.tv_count)
    TextView tv_count;
    @InjectView(id = R.id.tv_fee)
    TextView tv_fee;
    @InjectView(id = R.id.tv_circle_visit)
    TextView tv_circle_visit;
    @InjectView(id = R.id.tv_visit_way)
    TextView tv_visit_way;
    @InjectView(id = R.id.recyclerView_interval)
    RecyclerView recyclerView_interval;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScheduleVo> adapter) {
        /**
         * 出诊时间
         */
        StringBuffer scheduleDate = new StringBuffer();
        // loopFlag "Y" (any case) means a weekly recurring visit, shown as
        // "出诊日期：循环出诊（每<weekday>）". Any other value, including null, shows the single date as
        // "出诊日期：（<scheduleDate> | <weekday>）". Both forms parse scheduleDate as yyyy-MM-dd, as the
        // date it is (not shifted by zone), to get the weekday.
        if ("Y".equalsIgnoreCase(adapter.vo().loopFlag)) {
            //循环出诊
            String weekDate = DateUtil.getWeekDate(DateUtil.formatString2Date(adapter.vo().scheduleDate, "yyyy-MM-dd", false));
            scheduleDate.append("出诊日期：");
            scheduleDate.append("循环出诊（每");
            scheduleDate.append(weekDate);
            scheduleDate.append("）");
        } else {
            scheduleDate.append("出诊日期：");
            scheduleDate.append("（");
            scheduleDate.append(adapter.vo().scheduleDate);
            scheduleDate.append(" | ");
            scheduleDate.append(DateUtil.getWeekDate(DateUtil.formatString2Date(adapter.vo().scheduleDate, "yyyy-MM-dd", false)));
            scheduleDate.append("）");
        }

        /**
         * 出诊方式
         */
        if (!TextUtils.isEmpty(adapter.vo().scheduleHospitalId))
            tv_visit_way.setText("出诊方式：线下出诊 ｜ " + adapter.vo().scheduleHospitalName);
        else
            tv_visit_way.setText("出诊方式：线上出诊");

        tv_interval.setText(scheduleDate.toString());
        // serviceFee is appended as is after the yen sign, with no formatting. For example, a
        // value of 50 shows "服务费：¥ 50".
        tv_fee.setText("服务费：¥ " + adapter.vo().serviceFee);
        // Each bind builds a new interval adapter over schduleIntervalList, using the current
        // activity as context. This way a recycled row never keeps the previous entry's intervals.
        HasAppointIntervalAdapter intervalAdapter = new HasAppointIntervalAdapter(ContextHandler.currentActivity(), adapter.vo().schduleIntervalList);
        // The layout manager is also replaced on every bind, giving a vertical list that is not
        // reversed.
        recyclerView_interval.setLayoutManager(new LinearLayoutManager(ContextHandler.currentActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView_interval.setAdapter(intervalAdapter);
    }

}
