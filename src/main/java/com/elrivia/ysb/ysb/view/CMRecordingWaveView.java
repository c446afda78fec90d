/*
 * Draws a bar waveform of recording levels: callers push percentage values with
 * updateWaveformData, which stores each as a pixel height and requests a redraw. onDraw paints the
 * stored bars newest first, right to left, centred vertically, and stops at the first bar that
 * would start left of x = 0. With isHalfWidth set, drawing starts near the middle, so the newest
 * bar sits at the centre. Values build up until resetWaveformData clears them.
 */
package com.elrivia.ysb.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elrivia.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CMRecordingWaveView extends View {

    private Paint paint;
    private List<Integer> waveformData;
    private int barWidth;
    private int barSpacing;
    public int maxHeight;
    public boolean isHalfWidth = true;

    public CMRecordingWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CMRecordingWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);

        waveformData = new ArrayList<>();
        barWidth = 5;
        barSpacing = 2;
        // Runs from the constructors before layout, so getHeight() is 0 here.
        maxHeight = getHeight();
    }

    public void updateLineColor(int res) {
        paint.setColor(res);
    }

    public void setIsHalfWidth(boolean isHalfWidth) {
        this.isHalfWidth = isHalfWidth;
    }

    public void resetWaveformData() {
        waveformData.clear();
    }

    // 更新波形数据，高度按视图高度的百分比计算，最小为 4
    public void updateWaveformData(Integer data) {
        if (data <= 4) {
            waveformData.add(4);
        } else {
            // Multiplication comes first: 50 with a 200 px view gives 100 px; 5 with a 60 px view
            // gives 3, which is raised to 4.
            int heightN = data * getHeight() / 100;
            if (heightN < 4) {
                heightN = 4;
            }
            waveformData.add(heightN);
        }
        invalidate(); // 触发绘制
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtil.testInfo("CMRecordingWaveView onDraw  start--------------------------------");
        // Each bar takes a 7 px step: 5 px of bar plus 2 px of gap.
        int barStart = barWidth + barSpacing;
        int startX = getWidth() - barStart;
        if (isHalfWidth) {
            // With a 400 px width, startX goes from 393 to 193.
            startX = startX - getWidth() / 2;
        }
        // 从最新的数据开始，自右向左绘制
        for (int i = waveformData.size() - 1; i >= 0; i--) {
            int height = waveformData.get(i);
            // 基于数据点绘制线条或柱状图
            int top = (getHeight() - height) / 2;
            int startXTemp = startX;
            if (startXTemp >= 0) {
                canvas.drawRect(startXTemp, top, startXTemp + barWidth, getHeight() - top, paint);
                startX = startX - barStart;
            } else {
                // Bars older than this one are never drawn.
                return;
            }
        }
    }
}
