/*
 * Binds one schedule slot row from a ScheduleDetailVo: the interval, the fee with a 元 suffix, and
 * an lt_left box that states how many places remain or that the slot is full. Both counts arrive
 * as strings and are parsed here. lt_left is enabled unless the booked count reaches the total or
 * a count fails to parse.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;

@InjectLayout(value = R.layout.item_schdule_date)
public class ItemSchduleDetailAdapter {

    @InjectView(id = R.id.tv_interval)
    public TextView tv_interval;

    @InjectView(id = R.id.tv_fee)
    public TextView tv_fee;

    @InjectView(id = R.id.lt_left)
    @InjectAdapterClick
    public LinearLayout lt_left;

    @InjectView(id = R.id.tv_left)
    public TextView tv_left;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScheduleDetailVo> recyclerViewAdapter) {
        ScheduleDetailVo item = recyclerViewAdapter.vo();
        tv_interval.setText(item.interval);
        // A null serviceFee still concatenates and shows "null元".
        tv_fee.setText(item.serviceFee + "元");
        // This text is replaced below unless a count fails to parse. In that case the interval
        // stays and the slot is shown as unavailable.
        tv_left.setText(item.interval);
        try {
            // Throws for a null or non-numeric diagnosisCount, which the catch below handles.
            int diagnosisCount = Integer.parseInt(item.diagnosisCount);
            // An empty or null booked count is treated as none booked, so the full diagnosisCount
            // is shown as remaining, even when it is 0.
            if (!TextUtils.isEmpty(item.hasAppontCount)) {
                // A non-numeric booked count also throws and reaches the catch.
                int hasCount = Integer.parseInt(item.hasAppontCount);
                // A booked count equal to or above the total counts as full.
                if (hasCount >= diagnosisCount) {
                    tv_left.setText("已满");
                    lt_left.setBackgroundResource(R.drawable.shape_radius_lr4_stroke_1_bg_b9b9b9);
                    lt_left.setEnabled(false);
                } else {
                    // Every path sets lt_left's enabled state and background, so a recycled row
                    // never keeps the full or unavailable look of a previous slot.
                    lt_left.setEnabled(true);
                    // For example, diagnosisCount 10 and hasCount 3 show "剩余" with 7 on the next
                    // line.
                    tv_left.setText("剩余\n" + (diagnosisCount - hasCount));
                    lt_left.setBackgroundResource(R.drawable.shape_radius_lr4_stroke_1_bg_005a80);
                }
            } else {
                lt_left.setEnabled(true);
                tv_left.setText("剩余\n" + diagnosisCount);
                lt_left.setBackgroundResource(R.drawable.shape_radius_lr4_stroke_1_bg_005a80);
            }
        } catch (Exception ignored) {
            lt_left.setBackgroundResource(R.drawable.shape_radius_lr4_stroke_1_bg_b9b9b9);
            lt_left.setEnabled(false);
        }
    }


}
