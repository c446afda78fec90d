/*
 * Sizes its text uniformly to fit its bounds and, when the styleable flag is on, rewrites the text
 * in lowercase after layout passes. The constructors read the flag. init turns on autosizing and
 * registers the layout listener. The attach and detach hooks keep that listener registered only
 * while the view is in a window.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;

public class AutoAdjustTextView extends AppCompatTextView {

    /**
     * When true, the layout listener lowercases the text; only the constructors that take an
     * AttributeSet can set it.
     */
    boolean textAllLowerCase = false;

    private final ViewTreeObserver.OnGlobalLayoutListener lowerCaseLayoutListener = () -> {
        if (textAllLowerCase) {
            LogUtil.testInfo("====绘制完成===>>>>");
            // The equality check stops the loop: setText can cause another layout pass, so "Ab"
            // becomes "ab" on one pass and the next pass finds nothing left to change.
            if (!TextUtils.isEmpty(getText()) && !getText().toString().equals(getText().toString().toLowerCase()))
                setText(getText().toString().toLowerCase());
        }
    };

    public AutoAdjustTextView(Context context) {
        super(context);
        init();
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style, so theme text styling still
        // applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoAdjustTextView);
        // Index 0 is the first attribute of the AutoAdjustTextView styleable; the constructors
        // taking an AttributeSet read it, so only the context-only constructor keeps lowercasing off.
        textAllLowerCase = typedArray.getBoolean(0, false);
        typedArray.recycle();//释放
        init();
    }

    private void init() {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Autosize picks the largest size from 1 to 1000 sp, in 1 sp steps, that fits the view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 1, 1000, 1, TypedValue.COMPLEX_UNIT_SP);
        getViewTreeObserver().addOnGlobalLayoutListener(lowerCaseLayoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a listener already added in init from being registered a second
        // time.
        getViewTreeObserver().removeOnGlobalLayoutListener(lowerCaseLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(lowerCaseLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so the listener no longer fires for a view that has left its
        // window.
        getViewTreeObserver().removeOnGlobalLayoutListener(lowerCaseLayoutListener);
        super.onDetachedFromWindow();
    }
}
