/*
 * Converts between dp, sp and pixels using the context's display metrics, reads a dimension
 * resource as a plain number, and applies margins to a view. Converting to px truncates to int,
 * while converting from px returns an unrounded float, so a round trip can lose a fraction.
 * setViewMargin reuses dp2px when it is asked to convert its margins.
 */
package com.elrivia.ysb.ui.register.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 设备信息工具类
 */
public class DensityUtils {

    /**
     * Throws so the class stays static-only, even if the constructor is reached through
     * reflection.
     */
    private DensityUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Shared scratch value. getXmlDef locks on it so that concurrent callers do not overwrite each
     * other's data.
     */
    private static final TypedValue mTmpValue = new TypedValue();

    public static int getXmlDef(Context context, int id) {
        synchronized (mTmpValue) {
            TypedValue value = mTmpValue;
            // Passing true resolves references to the final value. complexToFloat then takes only
            // the number from the packed data and applies no unit, so a 16dp dimension returns 16,
            // not pixels.
            context.getResources().getValue(id, value, true);
            return (int) TypedValue.complexToFloat(value.data);
        }
    }

    /**
     * dp转换为px
     *
     * @param context  上下文
     * @param dipvalue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dipvalue) {
        // applyDimension multiplies by density, and the cast truncates: 10.5dp at density 1.5
        // gives 15.75, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipvalue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转换为px
     *
     * @param context  上下文
     * @param spvalue sp值
     * @return px值
     */
    public static int sp2px(Context context, float spvalue) {
        // Uses scaledDensity, so the result follows the user's font size setting as well as screen
        // density.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spvalue, context.getResources().getDisplayMetrics());
    }


    /**
     * px转换为dp
     */
    public static float px2dp(Context context, float pxValue) {
        // Plain division with no rounding, so 30px at density 2 gives 15.0.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }

    /**
     * px转换为sp
     */
    public static float px2sp(Context context, float pxValue) {
        // Divides by scaledDensity, matching sp2px, so the result depends on the font scale
        // setting.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * 设置View的外边距
     *
     * @param view            控件
     * @param convertDpToPx   是否要转换DPtoPX
     * @param leftMarginValue 左边距
     * @param topMarginValue  顶边距
     * @return LayoutParams
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, boolean convertDpToPx, int leftMarginValue, int rightMarginValue, int topMarginValue, int bottomMarginValue) {
        if (view == null) return null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Params without margin support are wrapped in new MarginLayoutParams that copy their
        // width and height, and the view then gets this new object.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
        if (convertDpToPx) {
            leftMarginValue = DensityUtils.dp2px(view.getContext(), leftMarginValue);
            rightMarginValue = DensityUtils.dp2px(view.getContext(), rightMarginValue);
            topMarginValue = DensityUtils.dp2px(view.getContext(), topMarginValue);
            bottomMarginValue = DensityUtils.dp2px(view.getContext(), bottomMarginValue);
        }
        // setMargins takes left, top, right, bottom, which differs from this method's left, right,
        // top, bottom parameter order.
        marginLayoutParams.setMargins(leftMarginValue, topMarginValue, rightMarginValue, bottomMarginValue);
        // Setting the params back requests a relayout and attaches the object when it was newly
        // wrapped.
        view.setLayoutParams(marginLayoutParams);
        return marginLayoutParams;
    }
}
