package com.elrivia.ysb.ui.frameset.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.elrivia.ysb.ui.frameset.utils.DensityUtil;

/**
 * A row of dots under the picture pager of DoctorDiscoverShowImgActivity: one dot a page, the
 * current page's dot filled white, the others grey.
 */
public class IndicatorShowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int gap;
    private int count;
    private int current;

    public IndicatorShowView(Context context) {
        this(context, null);
    }

    public IndicatorShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dip2px(context, 3f);
        gap = DensityUtil.dip2px(context, 8f);
    }

    /**
     * Takes its page count from the pager's adapter (set it first) and follows the pager's page.
     */
    public void attachToViewpager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * gap;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(radius * 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int start = (getWidth() - (count * radius * 2 + Math.max(count - 1, 0) * gap)) / 2 + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + i * (radius * 2 + gap), getHeight() / 2f, radius, paint);
        }
    }
}
