/*
 * Binds one schedule row: an interval text, a visit-count EditText backed by a ScheduleDetailVo,
 * and a delete icon and divider that are shown only when the list has more than one row. bindView
 * runs on every bind and keeps the row's live TextWatcher in the EditText's tag. It removes the
 * previous watcher before setting text, so filling a recycled row neither writes into the old item
 * nor stacks watchers. Edits flow back into the vo's diagnosisCount, which is held no lower than
 * hasAppontCount.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;

@InjectLayout(R.layout.item_schedule_interval)
public class ScheduleIntervalAdapter {

    @InjectView(id = R.id.tv_date_interval)
    @InjectAdapterClick
    public TextView tv_date_interval;

    @InjectView(id = R.id.tv_visit_num)
    public EditText tv_visit_num;

    @InjectView(id = R.id.iv_del)
    @InjectAdapterClick
    public ImageView iv_del;

    @InjectView(id = R.id.line)
    public View line;

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<ScheduleDetailVo> adapter) {
        final ScheduleDetailVo scheduleVo = adapter.vo();
        // The tag holds the watcher added on this view's last bind. Removing it first stops the
        // setText calls below from firing it and overwriting the previous item's diagnosisCount
        // with this item's text.
        if (tv_visit_num.getTag() instanceof TextWatcher) {
            tv_visit_num.removeTextChangedListener((TextWatcher) tv_visit_num.getTag());
        }
        if (!TextUtils.isEmpty(scheduleVo.interval)) {
            tv_date_interval.setText(scheduleVo.interval);
        } else {
            tv_date_interval.setText(null);
        }
        if (!TextUtils.isEmpty(scheduleVo.diagnosisCount)) {
            tv_visit_num.setText(scheduleVo.diagnosisCount);
        } else {
            tv_visit_num.setText(null);
        }
        // With a single row the delete icon is INVISIBLE, so it keeps its space, while the divider
        // is GONE and takes none. For example, a list size of 1 hides both and a size of 2 shows
        // both.
        iv_del.setVisibility(adapter.getList().size() == 1 ? View.INVISIBLE : View.VISIBLE);
        line.setVisibility(adapter.getList().size() == 1 ? View.GONE:View.VISIBLE);
        // A new watcher is created on each bind and captures this bind's scheduleVo, so edits
        // always go to the item currently shown.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores an empty string, not null.
                if (TextUtils.isEmpty(s.toString())) {
                    scheduleVo.diagnosisCount = "";
                } else {
                    // With no existing appointments, any entry is stored. Otherwise the count may
                    // not go below hasAppontCount. For example, with 3 booked, typing 2 stores "3"
                    // and shows a toast, while typing 5 stores "5". Text that does not parse
                    // as an int is stored as typed.
                    if (TextUtils.isEmpty(scheduleVo.hasAppontCount) || (Integer.parseInt(scheduleVo.hasAppontCount) == 0)) {
                        scheduleVo.diagnosisCount = s.toString().trim();
                    } else {
                        try {
                            if (Integer.parseInt(s.toString().trim()) < Integer.parseInt(scheduleVo.hasAppontCount)) {
                                scheduleVo.diagnosisCount = scheduleVo.hasAppontCount;
                                ToastUtil.showToast("已有" + scheduleVo.diagnosisCount + "患者预约");
                            } else {
                                scheduleVo.diagnosisCount = s.toString().trim();
                            }
                        } catch (NumberFormatException e) {
                            scheduleVo.diagnosisCount = s.toString().trim();
                        }
                    }
                }
            }
        };
        tv_visit_num.addTextChangedListener(watcher);
        // The watcher is stored after it is added so that the next bind of this view can find and
        // remove it.
        tv_visit_num.setTag(watcher);
    }
}
