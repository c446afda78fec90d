/*
 * Caps its own measured height at a maximum read in pixels from the first MaxHeightView XML
 * attribute. It does this by rewriting the height MeasureSpec before FrameLayout measures itself
 * and its children. The cap applies only when it is above zero, which is also the default, so a
 * view built without that attribute is not limited.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.ysb.R;

/**
 * 最大高度view
 */
public class MaxHeightView extends FrameLayout {
    /**
     * 最大高度比例
     */
    private static final float DEFAULT_MAX_RATIO   = 0.6f;
    /**
     * 默认最大高度
     */
    private static final float DEFAULT_MAX_HEIGHT = 0;

    /**
     * 最大高度比例
     */
    private float mMaxRatio;
    /**
     * 最大高度
     */
    private float mMaxHeight;

    /**
     * The code-only constructor reads no attributes, so the cap stays 0 and this view measures
     * like a plain FrameLayout.
     */
    public MaxHeightView(Context context) {
        super(context);
        mMaxRatio = DEFAULT_MAX_RATIO;
        mMaxHeight = DEFAULT_MAX_HEIGHT;
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxRatio = DEFAULT_MAX_RATIO;
        mMaxHeight = DEFAULT_MAX_HEIGHT;
        initAttrs(context, attrs);
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxRatio = DEFAULT_MAX_RATIO;
        mMaxHeight = DEFAULT_MAX_HEIGHT;
        initAttrs(context, attrs);
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        // Index 0 is the first attribute in the styleable. getDimension converts units such as dp
        // to pixels and falls back to 0, meaning no cap.
        mMaxHeight = ta.getDimension(0, 0);
        ta.recycle();
    }


    /**
     * 实现最大高度限制
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero or negative cap leaves the height spec untouched.
        if (mMaxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // The size is clamped in EXACTLY and AT_MOST, and the mode is kept; UNSPECIFIED becomes
            // AT_MOST at the cap. Example: with a 300px cap, AT_MOST 800 becomes AT_MOST 300.
            if (mode == View.MeasureSpec.EXACTLY)
                size = size <= mMaxHeight ? size : (int) (mMaxHeight);
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                size = (int) (mMaxHeight);
                mode = View.MeasureSpec.AT_MOST;
            }
            if (mode == View.MeasureSpec.AT_MOST)
                size = size <= mMaxHeight ? size : (int) (mMaxHeight);

            // Casting the float cap drops any fraction, so a 300.7px cap measures to at most 300.
            // Width is passed through unchanged.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
