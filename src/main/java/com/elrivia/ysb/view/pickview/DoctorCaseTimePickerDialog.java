/*
 * Shows a four-wheel dialog for day, half of day, hour and minute, and reports the choice as a
 * "day HH:mm:00" string through the listener. Wheel indices from the picker callback are turned
 * back into text by looking them up in lists filled from TimePickerUtils. setDefault does the
 * reverse, turning a time string into wheel indices. The title above the wheels is rewritten from
 * the selected day whenever the selection changes.
 */
package com.elrivia.ysb.view.pickview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;

import java.util.List;

public class DoctorCaseTimePickerDialog {

    private TimePickerDialog.OnTimeSelectListener onTimeSelectListener;
    private OptionsPickerView pickerView;

    /**
     * The day wheel shows yearContentList, but results use yearIdList at the same index, so the
     * two lists must line up entry for entry.
     */
    List<String> yearContentList = TimePickerUtils.getAllYearContent("");
    List<String> yearIdList = TimePickerUtils.getAllYearId("");
    List<String> hourList = TimePickerUtils.getHourList("");
    List<String> hourList24 = TimePickerUtils.getHourList();
    List<String> minuteList = TimePickerUtils.getMinuteList();

    public static final String AM = "1";
    public static final String PM = "2";

    public DoctorCaseTimePickerDialog(Context context) {
        pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, options4, v) -> {
            if (onTimeSelectListener != null) {
                // In the first half of the day the hour comes from hourList at the wheel position.
                // In the second half, positions 0 to 11 map onto hourList24 from index 12, so
                // position 3 reads hourList24.get(15).
                if (options2 == 0) {
                    onTimeSelectListener.onTimeSelect(yearIdList.get(options1) + " " + hourList.get(options3) + ":" + minuteList.get(options4) + ":00");
                } else {
                    onTimeSelectListener.onTimeSelect(yearIdList.get(options1) + " " + hourList24.get(options3 + 12) + ":" + minuteList.get(options4) + ":00");
                }
            }
            // Runs whether or not a listener is set, so Complete always closes the dialog.
            pickerView.dismiss();
        }).setOptionsSelectChangeListener((options1, options2, options3, options4) -> {
            TextView tvTitle = pickerView.getRootView().findViewById(R.id.tv_title);
            tvTitle.setText(getTitle(options1));
        }).setLayoutRes(R.layout.doctor_dialog_time_picker, view -> {
            view.findViewById(R.id.tv_complete).setOnClickListener(v -> pickerView.returnData());
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> pickerView.dismiss());
        }).setTypeface(Typeface.DEFAULT)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_09bb07))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_191919))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_e5e5e5))
                .isDialog(true)
                .build();
        // The second wheel holds the two halves of the day.
        pickerView.setNPicker(yearContentList, TimePickerUtils.getHalfOfDayContent(), hourList, minuteList);
        // Sets the first title from day index 0; the change listener handles the day wheel after
        // that.
        TextView tvTitle = pickerView.getRootView().findViewById(R.id.tv_title);
        tvTitle.setText(getTitle(0));
    }

    public void setDefault(String time) {
        int hour = 0;
        int minute = 0;
        // Falls back to day index 1 when the time is empty, the day is not in yearIdList, or
        // parsing fails before the day search.
        int year = 1;
        int select = 0;
        if (!TextUtils.isEmpty(time)) {
            try {
                // The input must have the form "day HH:mm…". A missing space or colon throws an
                // out-of-bounds error that is caught below, and any indices already found are
                // kept.
                String[] dataAndTime = time.split(" ");
                String[] timeArr = dataAndTime[1].split(":");
                String defaultHour = timeArr[0];
                String defaultMinute = timeArr[1];
                for (int i = 0; i < yearIdList.size(); i++) {
                    if (dataAndTime[0].equals(yearIdList.get(i))) {
                        year = i;
                        break;
                    }
                }
                for (int i = 0; i < hourList24.size(); i++) {
                    if (defaultHour.equals(hourList24.get(i))) {
                        hour = i;
                        break;
                    }
                }
                // Folds a 24-hour index into the hour and half-of-day wheels. For example, a match
                // at index 15 becomes hour 3 with select 1, the second half.
                if (hour > 11) {
                    hour -= 12;
                    select = 1;
                }
                for (int i = 0; i < minuteList.size(); i++) {
                    if (defaultMinute.equals(minuteList.get(i))) {
                        minute = i;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pickerView.setSelectOptions(year, select, hour, minute);
    }

    public void show() {
        pickerView.show();
    }

    public void setOnTimeSelectListener(TimePickerDialog.OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }

    private String getTitle(int options1) {
        // Adds a midnight time so DateUtil can parse the day with "yyyy-MM-dd HH:mm:ss", which
        // means the day ids must be in yyyy-MM-dd form. The title is the reformatted date followed
        // by its weekday.
        String time = yearIdList.get(options1) + " 00:00:00";
        String newDate = DateUtil.getNewFormatDateString(time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        return newDate + " " + DateUtil.getWeekOfDate(time, "yyyy-MM-dd HH:mm:ss");
    }
}
