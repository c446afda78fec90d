/*
 * Binds a ScheduleDetailVo to a time-slot row: interval, diagnosisCount, service fee, and a check
 * image showing selection. The whole row container carries the adapter click annotation.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;

@InjectLayout(R.layout.item_interval_date)
public class IntervalDateAdapter {
    @InjectView(id = R.id.rootIntervalDay)
    @InjectAdapterClick
    LinearLayout rottview;
    @InjectView(id = R.id.tv1)
    TextView tv1;
    @InjectView(id = R.id.tv2)
    TextView tv2;
    @InjectView(id = R.id.tv3)
    TextView tv3;

    @InjectView(id = R.id.ivSelect)
    ImageView ivSelect;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScheduleDetailVo> recyclerViewAdapter) {

        LogUtil.testDebug(recyclerViewAdapter.vo().toString());
        // isSelect picks between the two check drawables on every bind, so a reused row always
        // shows the item's current selection.
        ivSelect.setImageResource(recyclerViewAdapter.vo().isSelect ? R.drawable.img_select_auth : R.drawable.img_select_auth_white);
        tv1.setText(recyclerViewAdapter.vo().interval);
        tv2.setText(recyclerViewAdapter.vo().diagnosisCount);
        // serviceFee is concatenated with 元, so a fee of 30 becomes 30元.
        tv3.setText(recyclerViewAdapter.vo().serviceFee + "元");
    }
}
