/*
 * Renders one recorded-file row: title, date, a duration shown twice (in the row and beside the
 * play controls), a play panel shown only for the selected item, and divider lines that depend on
 * whether the row is last. bindView reads the current item through recyclerViewAdapter.vo() and
 * picks one of two time formats by the duration in seconds. The @InjectAdapterClick and
 * @InjectAdapterLongClick marks on fields list which views take clicks and long clicks.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.RecordFileVo;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

@InjectLayout(R.layout.item_record_file)
public class RecordFileAdapter {
    @InjectView(id = R.id.pll_play)
    public PercentLinearLayout pll_play;
    @InjectView(id = R.id.tv_file_name)
    public TextView tv_file_name;
    @InjectView(id = R.id.tv_date)
    public TextView tv_date;
    @InjectView(id = R.id.tv_duration)
    public TextView tv_duration;

    @InjectView(id = R.id.cb_voice_play)
    @InjectAdapterClick
    public CheckBox cb_voice_play;
    @InjectView(id = R.id.tv_voice_length)
    public TextView tv_voice_length;
    @InjectView(id = R.id.seekBar_progress)
    public SeekBar seekBar_progress;

    @InjectView(id = R.id.tv_upload)
    @InjectAdapterClick
    public TextView tv_upload;
    @InjectView(id = R.id.pll_message)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public PercentLinearLayout pll_message;
    @InjectView(id = R.id.pll_content)
    @InjectAdapterLongClick
    public PercentLinearLayout pll_content;

    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;
    @InjectView(id = R.id.fl_seekBar_parent)
    public FrameLayout fl_seekBar_parent;

    /**
     * Has no hour field, so it is only used for durations under 3600 seconds. For example, 125 s
     * becomes 125000 ms and shows as "02:05".
     */
    private SimpleDateFormat format = new SimpleDateFormat("mm:ss");
    /**
     * Used for durations of an hour or more. Its zone is set to GMT before use so that the millisecond
     * count shows as elapsed time. For example, 3725 s shows as "01:02:05".
     */
    private SimpleDateFormat formatTwo = new SimpleDateFormat("HH:mm:ss");

    State state;

    /**
     * Redraws through notifyDataChange on the list adapter passed in and keeps no data of its own.
     */
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter recyclerViewAdapter) {
        recyclerViewAdapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<RecordFileVo> recyclerViewAdapter) {
        RecordFileVo recordFileVo = recyclerViewAdapter.vo();
        tv_file_name.setText(recordFileVo.getTitle());
        tv_date.setText(recordFileVo.getDate());
        // The switch point is 3600 seconds: 3599 goes through format and shows as "59:59", while
        // 3600 goes through formatTwo and shows as "01:00:00".
        if (recordFileVo.getDuration() >= 3600) {
            formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            tv_duration.setText(formatTwo.format(recordFileVo.getDuration() * 1000));
            tv_voice_length.setText(formatTwo.format(recordFileVo.getDuration() * 1000));
        } else {
            // GMT matters here too. In a local zone whose offset is not a whole number of hours,
            // such as +05:30, 125000 ms would format as "32:05" instead of "02:05".
            format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            tv_duration.setText(format.format(recordFileVo.getDuration() * 1000));
            tv_voice_length.setText(format.format(recordFileVo.getDuration() * 1000));
        }
        // Both branches set visibility and text colour, so the result does not depend on what the
        // view showed before. The colour is read through ContextHandler.currentActivity(), so a
        // current activity must exist when binding.
        if (recordFileVo.isSelected()) {
            pll_play.setVisibility(View.VISIBLE);
            tv_file_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
        } else {
            pll_play.setVisibility(View.GONE);
            tv_file_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
        }
        // Only the final position hides view_line and shows view_bottom_line. With 5 items,
        // position 4 gets the bottom line and positions 0 to 3 get the inner divider.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
            view_bottom_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            view_bottom_line.setVisibility(View.GONE);
        }
    }
}
