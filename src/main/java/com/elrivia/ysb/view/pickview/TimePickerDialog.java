/*
 * Three-wheel bottom dialog for choosing a day, hour and minute, reporting the choice as "dayId
 * HH:mm:00". The day wheel shows yearContentList while the result uses yearIdList at the same
 * index, and the hour and minute wheels read hourList and minuteList directly. setDefault parses
 * an existing string back into those three indices, to be called before show. The dialog is
 * restyled to span the full width at the bottom with a slide-in animation and a 0.3 dim.
 */
package com.elrivia.ysb.view.pickview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.elrivia.ysb.R;

import java.util.List;

public class TimePickerDialog {

    private OnTimeSelectListener onTimeSelectListener;
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    /**
     * Each instance builds these once. The wheels are filled from them, so a wheel index maps
     * straight to a list entry.
     */
    List<String> hourList = TimePickerUtils.getHourList();
    List<String> minuteList = TimePickerUtils.getMinuteList();

    List<String> yearContentList = TimePickerUtils.getAllYearContent();
    List<String> yearIdList = TimePickerUtils.getAllYearId();

    public TimePickerDialog(Context context) {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            // With no listener set, Complete neither reports nor dismisses; Cancel still
            // dismisses.
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onTimeSelect(yearIdList.get(options1) + " " + hourList.get(options2) + ":" + minuteList.get(options3) + ":00");
                pickerView.dismiss();
            }
        }).setLayoutRes(R.layout.dialog__time_picker, view -> {
            view.findViewById(R.id.tv_complete).setOnClickListener(v -> pickerView.returnData());
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> pickerView.dismiss());
        }).setTypeface(Typeface.DEFAULT)
                .setLineSpacingMultiplier(1.5f)
                .setItemVisibleCount(13)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_191919))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_d9d9d9))
                .isDialog(true)
                .build();
        // This order fixes the meaning of options1 to options3 in the callback above and in
        // setSelectOptions below: day, hour, minute.
        pickerView.setNPicker(yearContentList, hourList, minuteList);
        //dialog 风格与y轴定位,滑入滑出动画
        Dialog mDialog = pickerView.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public void setDefault(String time) {
        int minute = 0;
        int hour = 0;
        // Day index 1 is the fallback when the time is empty, the day is not in yearIdList, or
        // parsing fails before the day search. Hour and minute fall back to 0.
        int year = 1;
        if (!TextUtils.isEmpty(time)) {
            try {
                // For example, "day 09:30:00" splits into the day and "09:30:00", then into "09"
                // and "30". Input missing the space or colon throws an out-of-bounds error, which
                // is caught below, and indices already found are kept.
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
                // Matching uses exact string equality, so the hour text must be spelled as in
                // hourList. If nothing matches, the index stays 0.
                for (int i = 0; i < hourList.size(); i++) {
                    if (defaultHour.equals(hourList.get(i))) {
                        hour = i;
                        break;
                    }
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
        pickerView.setSelectOptions(year, hour, minute);

    }

    public void show() {
        pickerView.show();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }
}
