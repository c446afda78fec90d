/*
 * Shows a two-column picker in which both columns list the same years from
 * TimePickerUtils.getYearContent. It hands the two chosen year strings to a listener as from and
 * to. The title is fixed, and setDefault preselects both columns before show().
 */
package com.elrivia.ysb.view.pickview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.elrivia.ysb.R;

import java.util.List;

public class TimePickerNewStyleDialog2 {

    private OptionsPickerView pickerView;

    List<String> yearContentList = TimePickerUtils.getYearContent();//年份

    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerNewStyleDialog2(Context context) {
        TimePickerNewStyleDialog2 dialog = this;
        pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, options4, v) -> {
            if (dialog.onTimeSelectListener != null) {
                // Both indices read the same list, and nothing here orders the pair, so from and
                // to come back exactly as they were picked.
                dialog.onTimeSelectListener.onTimeSelect(dialog.yearContentList.get(options1), dialog.yearContentList.get(option2));
            }
            dialog.pickerView.dismiss();
        }).setLayoutRes(R.layout.dialog__time_picker_new_style2, view -> {
            view.findViewById(R.id.tv_complete).setOnClickListener(view1 -> dialog.pickerView.returnData());
            view.findViewById(R.id.tv_cancel).setOnClickListener(view1C -> dialog.pickerView.dismiss());
        }).setTypeface(Typeface.DEFAULT).setLineSpacingMultiplier(2.5f).isAlphaGradient(true).setTextColorCenter(ContextCompat.getColor(context, R.color.color_09bb07)).setTextColorOut(ContextCompat.getColor(context, R.color.color_191919)).setDividerColor(ContextCompat.getColor(context, R.color.color_e5e5e5)).isDialog(true).build();
        // The same list backs both columns, so an index means the same year in either one; the
        // third and fourth lists are null.
        pickerView.setNPicker(yearContentList, yearContentList, null, null);
        ((TextView) pickerView.getRootView().findViewById(R.id.tv_title)).setText("选择时间");
    }

    public void setData() {

    }

    /**
     * The loop scans the whole list without stopping, so if a year appeared twice the last match
     * would win. A year that is not found, or is null, keeps index 0.
     */
    public void setDefault(String from, String to) {
        int fromIndex = 0;
        int toIndex = 0;
        for (int a = 0; a < yearContentList.size(); a++) {
            if (yearContentList.get(a).equals(from)) {
                fromIndex = a;
            }
            if (yearContentList.get(a).equals(to)) {
                toIndex = a;
            }
        }
        pickerView.setSelectOptions(fromIndex, toIndex);
    }

    public void show() {
        pickerView.show();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String from, String to);
    }
}
