/*
 * Shows a four-column picker of day, half of day, hour and minute, and passes the chosen moment to
 * a listener as a "day-id HH:mm:00" string. The day column shows yearContentList, but results,
 * titles and setDefault read yearIdList at the same index. Scrolling rewrites the title with the
 * picked day and its weekday. setDefault turns an existing time string back into column indices,
 * and show() displays the picker.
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

public class TimePickerNewStyleDialog {
    public static final String AM = "1";
    public static final String PM = "2";
    private OptionsPickerView pickerView;

    /**
     * yearContentList is what the day column displays; yearIdList holds the id at each matching
     * index and is the form every result and lookup uses.
     */
    List<String> yearContentList = TimePickerUtils.getAllYearContent("");//年月日
    List<String> yearIdList = TimePickerUtils.getAllYearId("");//年月日
    List<String> halfOfDayList = TimePickerUtils.getHalfOfDayContent();//上午/下午
    /**
     * hourList ("00" to "11") backs the hour column; hourList24 ("00" to "23") is used to read
     * afternoon hours and to parse defaults.
     */
    List<String> hourList = TimePickerUtils.getHourList("");//小时
    List<String> hourList24 = TimePickerUtils.getHourList();//小时
    List<String> minuteList = TimePickerUtils.getMinuteList();//分钟

    private TimePickerDialog.OnTimeSelectListener onTimeSelectListener;

    public TimePickerNewStyleDialog(Context context) {
        // The lambdas reach the instance through this local; they read pickerView only when they
        // run, after build() has assigned it.
        TimePickerNewStyleDialog dialog = this;
        pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, options4, v) -> {
            if (dialog.onTimeSelectListener != null) {
                // Half-of-day index 0 takes the hour straight from the 12-hour list; any other
                // index adds 12, so hour row 3 becomes "15" and the result reads "<id> 15:30:00".
                if (option2 == 0) {
                    dialog.onTimeSelectListener.onTimeSelect(dialog.yearIdList.get(options1) + " " + dialog.hourList.get(options3) + ":" + dialog.minuteList.get(options4) + ":" + "00");
                } else {
                    dialog.onTimeSelectListener.onTimeSelect(dialog.yearIdList.get(options1) + " " + dialog.hourList24.get(options3 + 12) + ":" + dialog.minuteList.get(options4) + ":" + "00");
                }
            }
            dialog.pickerView.dismiss();
        }).setOptionsSelectChangeListener((options1, option2, options3, options4) -> {
            ((TextView) dialog.pickerView.getRootView().findViewById(R.id.tv_title)).setText(getTitle(options1));
        }).setLayoutRes(R.layout.dialog__time_picker_new_style, view -> {
            // The layout's own complete and cancel views act as the buttons: complete asks the
            // picker for its current selection through returnData, and cancel only closes it.
            view.findViewById(R.id.tv_complete).setOnClickListener(view1 -> dialog.pickerView.returnData());
            view.findViewById(R.id.tv_cancel).setOnClickListener(view1C -> dialog.pickerView.dismiss());
        }).setTypeface(Typeface.DEFAULT).setLineSpacingMultiplier(2.5f).isAlphaGradient(true).setTextColorCenter(ContextCompat.getColor(context, R.color.color_09bb07)).setTextColorOut(ContextCompat.getColor(context, R.color.color_191919)).setDividerColor(ContextCompat.getColor(context, R.color.color_e5e5e5)).isDialog(false).build();
        // This column order fixes what options1 to options4 mean in the listeners above: day, half
        // of day, hour, minute.
        pickerView.setNPicker(yearContentList, halfOfDayList, hourList, minuteList);
        ((TextView) pickerView.getRootView().findViewById(R.id.tv_title)).setText(getTitle(0));
    }

    /**
     * Preselects the columns from a "day HH:mm" string. For example, "<id> 15:30:00" finds hour
     * index 15, which folds to 3 with halfOfDay 1, and minute 30. A day matching no id leaves the
     * second day selected, and an unmatched hour or minute stays 0.
     */
    public void setDefault(String time) {
        int year = 1;//未匹配到日期时默认选中第二项
        int halfOfDay = 0;
        int hour = 0;
        int minute = 0;
        if (!TextUtils.isEmpty(time)) {
            try {
                // A string with no space or no colon throws an index error here; it is caught
                // below, and any indices already found are still applied.
                String[] dayAndTime = time.split(" ");
                String[] hourAndMinute = dayAndTime[1].split(":");
                String hourText = hourAndMinute[0];
                String minuteText = hourAndMinute[1];
                for (int a = 0; a < yearIdList.size(); a++) {
                    if (dayAndTime[0].equals(yearIdList.get(a))) {
                        year = a;
                        break;
                    }
                }
                for (int a = 0; a < hourList24.size(); a++) {
                    if (hourText.equals(hourList24.get(a))) {
                        hour = a;
                        break;
                    }
                }
                // Hours 12 to 23 fold into the 12-row column under the second half-of-day entry.
                if (hour > 11) {
                    hour = hour - 12;
                    halfOfDay = 1;
                }
                for (int a = 0; a < minuteList.size(); a++) {
                    if (minuteText.equals(minuteList.get(a))) {
                        minute = a;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pickerView.setSelectOptions(year, halfOfDay, hour, minute);
    }

    public void show() {
        pickerView.show();
    }

    public void setOnTimeSelectListener(TimePickerDialog.OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String selectStr);
    }

    /**
     * Appending midnight lets the day id be parsed with the full date-time pattern, so ids are
     * expected in yyyy-MM-dd form. The result is the date as yyyy年MM月dd日 followed by its weekday.
     */
    private String getTitle(int position) {
        String title = yearIdList.get(position) + " " + "00:00:00";
        String dateString = DateUtil.getNewFormatDateString(title, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        dateString += " " + DateUtil.getWeekOfDate(title, "yyyy-MM-dd HH:mm:ss");
        return dateString;
    }
}
