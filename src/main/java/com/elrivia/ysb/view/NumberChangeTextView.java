/*
 * Counts a TextView's number up from zero to the value it shows. start reads the current text as
 * the target and runs a ValueAnimator for duration milliseconds. Each frame is written back
 * through a DecimalFormat chosen by NumberFormatEnum, and an optional listener is told when the
 * run ends. isRunning makes start do nothing while a run is under way.
 */
package com.elrivia.ysb.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字变化动画的TextView
 */
public class NumberChangeTextView extends TextView {
    public NumberChangeTextView(Context context) {
        super(context);
    }

    public NumberChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberChangeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int duration = 1500;//动画时长 默认是1500毫秒
    private boolean isRunning = false; //是否在执行动画

    public void start(final NumberFormatEnum numberFormatEnum) {
        if (isRunning) {//避免重复start的时候 混乱
            return;
        }
        // A pattern such as "#0.00" with US symbols always writes '.' as the decimal separator,
        // whatever the device locale, so a later start can parse the text again.
        final DecimalFormat decimalFormat = new DecimalFormat("#" + numberFormatEnum.getFormat(), DecimalFormatSymbols.getInstance(Locale.US));

        // The current text must be a plain number such as "12.5", or BigDecimal throws here,
        // outside the try below. Empty text falls back to the format string, e.g. "0.00", so the
        // count stays at zero. With "12.5" and FORMAT_2 the text runs from "0.00" up to "12.50".
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, Float.valueOf(numberFormat(getText() != null && !getText().equals("") ? getText().toString() : numberFormatEnum.getFormat())));
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            try {
                setText(decimalFormat.format(Float.parseFloat(animation.getAnimatedValue().toString())));
                // isRunning is cleared only by the update at fraction 1, not by a cancel.
                if (animation.getAnimatedFraction() >= 1) {
                    isRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        valueAnimator.start();
        isRunning = true;
        // Added after start(), yet the end callback still fires, because the listener list is read
        // when the run ends.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end listener is optional; without one the end passes silently.
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 通过BigDecimal将文本转换为float
     */
    private float numberFormat(String obj) {
        // BigDecimal accepts plain decimal or exponent notation only, with no grouping commas or
        // spaces. The float conversion keeps about seven significant digits, so longer values are
        // rounded.
        return new BigDecimal(obj).floatValue();
    }

    /**
     * 获取类型字符串
     */
    public interface IEnum {
        /**
         * NumberFormatEnum implements this by returning the constant's name, e.g. "FORMAT_1".
         */
        String getValue();
    }

    public interface NumberChangeEndListener {
        void onAnimationEnd();
    }

    private NumberChangeEndListener listener;

    /**
     * 数字显示格式
     */
    public enum NumberFormatEnum implements IEnum {
        /**
         * 整数
         */
        FORMAT_0 {
            @Override
            public String getFormat() {
                return "0";
            }
        },
        /**
         * 一位小数
         */
        FORMAT_1 {
            @Override
            public String getFormat() {
                return "0.0";
            }
        },
        /**
         * 两位小数
         */
        FORMAT_2 {
            @Override
            public String getFormat() {
                return "0.00";
            }
        };

        /**
         * 获取枚举名称
         */
        @Override
        public String getValue() {
            return toString();
        }

        /**
         * Returns the DecimalFormat pattern that sets how many decimals are shown; start prefixes
         * it with "#".
         */
        public abstract String getFormat();
    }

    public void setListener(NumberChangeEndListener listener) {
        this.listener = listener;
    }
}
