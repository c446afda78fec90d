package com.elrivia.ysb.view.pickview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.ysb.view.bottommenu.ScrollerNumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of up to four independent wheels (day, half of day, hour, minute, ...) below the caller's
 * layout. returnData() hands the wheels' indexes to the select listener; each change while
 * scrolling goes to the change listener. A wheel given no list is hidden and reports 0.
 */
public class OptionsPickerView {

    private static final int WHEEL_COUNT = 4;

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final View rootView;
    private final ScrollerNumberPicker[] wheels = new ScrollerNumberPicker[WHEEL_COUNT];

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, container, false);
            container.addView(custom);
        }
        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < WHEEL_COUNT; i++) {
            ScrollerNumberPicker wheel = new ScrollerNumberPicker(builder.context);
            wheel.setColors(builder.textColorCenter, builder.textColorOut, builder.dividerColor);
            wheel.setTypeface(builder.typeface);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setAlphaGradient(builder.alphaGradient);
            wheel.setVisibility(View.GONE);
            wheel.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
                @Override
                public void endSelect(int id, String text) {
                    notifyChanged();
                }

                @Override
                public void selecting(int id, String text) {
                    notifyChanged();
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = container;
        if (builder.customListener != null) {
            builder.customListener.customLayout(rootView);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /**
     * The lists of the four wheels; a null list hides its wheel.
     */
    public void setNPicker(List<String> options1, List<String> options2, List<String> options3, List<String> options4) {
        List<List<String>> all = new ArrayList<>();
        all.add(options1);
        all.add(options2);
        all.add(options3);
        all.add(options4);
        for (int i = 0; i < WHEEL_COUNT; i++) {
            List<String> list = all.get(i);
            if (list == null) {
                wheels[i].setData(null);
                wheels[i].setVisibility(View.GONE);
            } else {
                wheels[i].setData(new ArrayList<>(list));
                wheels[i].setVisibility(View.VISIBLE);
            }
        }
    }

    public void setNPicker(List<String> options1, List<String> options2, List<String> options3) {
        setNPicker(options1, options2, options3, null);
    }

    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        wheels[0].setDefault(option1);
        wheels[1].setDefault(option2);
        wheels[2].setDefault(option3);
        wheels[3].setDefault(option4);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1, option2, option3, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0, 0);
    }

    /**
     * Index of each wheel's selection (0 for a hidden wheel).
     */
    public int[] getCurrentItems() {
        int[] items = new int[WHEEL_COUNT];
        for (int i = 0; i < WHEEL_COUNT; i++) {
            items[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getSelected() : 0;
        }
        return items;
    }

    private void notifyChanged() {
        if (builder.optionsSelectChangeListener != null) {
            int[] items = getCurrentItems();
            builder.optionsSelectChangeListener.onOptionsSelectChanged(items[0], items[1], items[2], items[3]);
        }
    }

    /**
     * Hands the selection to the select listener.
     */
    public void returnData() {
        if (builder.optionsSelectListener != null) {
            int[] items = getCurrentItems();
            builder.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], items[3], rootView);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
