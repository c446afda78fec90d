/*
 * Draws a ring chart in which each CMStatisticsBean becomes a filled wedge whose angle is its
 * progress share of 360 degrees, laid out clockwise from the top. A white disc drawn over the
 * middle leaves a ring. setStatisticsBeans swaps the list and requests a redraw, after which
 * onDraw calls drawPie. Nothing is drawn while the list is empty or the view has zero width.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMStatisticsBean;

import java.util.ArrayList;
import java.util.List;

public class CMPieChartView extends View {
    List<CMStatisticsBean> statisticsBeans = new ArrayList<>();
    private Paint paint;

    public CMPieChartView(Context context) {
        this(context, null);
    }

    public CMPieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setStatisticsBeans(List<CMStatisticsBean> statisticsBeanList) {
        this.statisticsBeans = statisticsBeanList;
        // postInvalidate may be called from any thread, so the list can be set from a background
        // callback.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPie(canvas);
    }

    private void drawPie(Canvas canvas) {
        int size = statisticsBeans.size();
        Rect rect = new Rect(0,0,getWidth(),getHeight());
        canvas.getClipBounds();
        if (size > 0 && rect.width() > 0) {
            // -90 degrees is twelve o'clock, because Android measures arcs clockwise from three
            // o'clock. Progress values summing to 1 close the circle, and they are not rescaled,
            // so a total of 0.75 leaves a quarter empty.
            float startAngle = -90;
            for (int i = 0; i < size; i++) {
                CMStatisticsBean bean = statisticsBeans.get(i);
                float sweepAngle = bean.progress * 360;
                paint.setColor(bean.color);
                canvas.drawArc(rect.left, rect.top, rect.right, rect.bottom, startAngle, sweepAngle, true, paint);
                startAngle += sweepAngle;
            }
            // White inner circle turns the pie into a ring
            float cricle = rect.width()/2.0f;
            // The disc is centred at (width/2, width/2) with a radius of a quarter of the width,
            // which is half the pie's radius when the view is square.
            float inCricle = rect.width()/4.0f;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cricle, cricle, inCricle, paint);
        }
    }
}
