/*
 * Shows one statistics entry per row. bindView reads the row's CMStatisticsBean and writes its
 * title, count and colour into the widgets that the matching component class assigned.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMStatisticsBean;

/**
 * 患者统计数量列表adapter
 */
public class CMPatientStatisticsFromListAdapter {
    @InjectView(id = R.id.v_item_point)
    View v_item_point;
    @InjectView(id = R.id.tv_item_name)
    TextView tv_item_name;
    @InjectView(id = R.id.tv_item_count)
    TextView tv_item_count;
    @InjectView(id = R.id.tv_item_unit)
    TextView tv_item_unit;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CMStatisticsBean> recyclerViewAdapter) {
        CMStatisticsBean caseHistoryBean = recyclerViewAdapter.vo();
        tv_item_name.setText(caseHistoryBean.title);
        // Concatenating with "" converts count to a String, so a count of 12 shows as "12" through
        // the CharSequence overload of setText.
        tv_item_count.setText(caseHistoryBean.count+"");
        v_item_point.setBackgroundColor(caseHistoryBean.color);

    }
}
