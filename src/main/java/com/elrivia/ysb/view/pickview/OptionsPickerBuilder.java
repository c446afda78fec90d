package com.elrivia.ysb.view.pickview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Builds an {@link OptionsPickerView}: up to four wheels under a layout of the caller's own (title,
 * cancel and confirm buttons).
 */
public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener optionsSelectListener;
    OnOptionsSelectChangeListener optionsSelectChangeListener;
    int layoutRes;
    CustomListener customListener;
    Typeface typeface = Typeface.DEFAULT;
    float lineSpacingMultiplier = 1.6f;
    boolean alphaGradient;
    int textColorCenter = Color.parseColor("#2a2a2a");
    int textColorOut = Color.parseColor("#a8a8a8");
    int dividerColor = Color.parseColor("#d5d5d5");
    boolean isDialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * The picker's layout: the wheels go below its content; customListener binds its buttons.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * true: shown in the middle of the screen; false: at the bottom.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
