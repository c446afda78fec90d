/*
 * Row holder for appointment history. bindView writes a date and its appointment count from the
 * row's AppointDateVo into views that HistoryAppointAdapter$project$component assigned beforehand.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AppointDateVo;

public class HistoryAppointAdapter {

    @InjectView(id = R.id.tv_date)
    public TextView tv_date;

    @InjectView(id = R.id.tv_count)
    public TextView tv_count;

    @InjectView(id = R.id.tv_appoint_detail)
    @InjectAdapterClick
    public TextView tv_appoint_detail;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AppointDateVo> adapter){
        AppointDateVo vo = adapter.vo();
        tv_date.setText(vo.date);
        // The count sits between a fixed prefix and a fixed suffix, so a count of 3 shows "已约3患者".
        tv_count.setText("已约"+vo.appointCount+"患者");
    }
}
