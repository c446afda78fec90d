/*
 * Draws a bar chart from a list of CMStatisticsBean, one bar per item, with the item's title under
 * the baseline and its count above the bar. onDraw first runs updateDrawInfo, which derives the Y
 * step, the row height, the left label column width and the slot width per bar from the current
 * size and data. drawYText then paints five Y labels with grid lines, and drawXText paints the
 * bars. Both drawing methods read the fields updateDrawInfo has just set, so it must run first,
 * and nothing is drawn while the list is empty.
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

public class CMBarChartView extends View {
    /**
     * Replaced wholesale by updateBarChartInfo, and it must stay non-null because onDraw calls
     * size() on it.
     */
    private List<CMStatisticsBean> barItems = new ArrayList<CMStatisticsBean>();
    /**
     * Value between adjacent grid lines. It is at least 10, so the division by it in drawXText
     * never divides by zero.
     */
    private int unitYValue;
    /**
     * Pixel distance between adjacent grid lines.
     */
    private float unitHeight;
    private float lineLeftPadding;
    /**
     * Horizontal slot given to each bar; the bar fills the middle half of it.
     */
    private float unitWidth;
    private static int TextFontSize = 32;
    private Paint textPaint;
    private Paint linePaint;
    private Paint rectPaint;
    private static int TopPlaceHeight = 25;
    private static int BottomTextHeight = 40;
    private static int TextLineSpace = 15;
    private static int YLineCount = 5;
    private int showValuePos = -1;

    public CMBarChartView(final Context context) {
        this(context, null);
    }

    public CMBarChartView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMBarChartView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TextFontSize);
        textPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#dcdcdc"));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(1);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps a reference to the caller's list, and the new data appears on the next onDraw pass,
     * which this method does not request itself. A null list makes the next onDraw throw.
     */
    public void updateBarChartInfo(List<CMStatisticsBean> list) {
        this.barItems = list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barItems.size() > 0) {
            updateDrawInfo();
            drawYText(canvas);
            drawXText(canvas);
        }
    }

    private void updateDrawInfo() {
        // Splits the plot height into YLineCount - 1 = 4 gaps in int arithmetic. A 465-pixel view
        // gives (465 - 40 - 25) / 4 = 100, so the top grid line lands TopPlaceHeight pixels below
        // the top.
        unitHeight = (getHeight() - BottomTextHeight - TopPlaceHeight) / (YLineCount - 1);
        int maxValue = 0;
        for (int i = 0; i < barItems.size(); i++) {
            CMStatisticsBean bean = barItems.get(i);
            if (bean.count > maxValue) {
                maxValue = bean.count;
            }
            Rect rect = new Rect();
            String text = bean.title;
            textPaint.getTextBounds(text, 0, text.length(), rect);
            // lineLeftPadding is the widest title or Y label seen so far. It is never reset, so it
            // does not shrink when the data changes.
            if (rect.width() > lineLeftPadding) {
                lineLeftPadding = rect.width();
            }
        }

        // Y-axis step derived from the largest count, scaled by powers of ten
        int oriUnitYValue = maxValue/4/10;
        int units = 10;
        while (oriUnitYValue > 10) {
            oriUnitYValue = oriUnitYValue / 10;
            units *= 10;
        }
        // Worked example: maxValue 250 gives 250/4/10 = 6 with no loop, so the step is (6+1)*10 =
        // 70 and the labels run 0 to 280. maxValue 5000 gives 125, which is reduced to 12 and then
        // 1 while units grows to 1000, so the step is 2000 and the labels run to 8000. maxValue 0
        // gives step 10. The +1 keeps the top label, four steps up, above maxValue.
        unitYValue = (oriUnitYValue + 1)*units;
        // The Y labels are measured as well, so the label column fits whichever is wider, a title
        // or a Y value.
        for (int i = 0; i < YLineCount; i++) {
            Rect yRect = new Rect();
            String ytext = unitYValue*i + "";
            textPaint.getTextBounds(ytext, 0, ytext.length(), yRect);
            if (yRect.width() > lineLeftPadding) {
                lineLeftPadding = yRect.width();
            }
        }
        // The width left after the label column and the TextLineSpace gap is split evenly. For
        // example, a 1000 px view with 60 px labels and 4 items gives (1000 - 60 - 15) / 4 =
        // 231.25 per bar.
        unitWidth = (getWidth() - lineLeftPadding - TextLineSpace) / barItems.size();
    }


    private void drawYText(Canvas canvas) {
        // The grid starts at the baseline, BottomTextHeight above the bottom, and climbs
        // unitHeight per line, so i = 0 is the zero line.
        int startY = getHeight() - BottomTextHeight;
        for (int i = 0; i < YLineCount; i++) {
            Rect rect = new Rect();
            String ytext = unitYValue*i + "";
            textPaint.getTextBounds(ytext, 0, ytext.length(), rect);
            // The label is right-aligned to the column edge and shifted down by half its height,
            // so it sits roughly centred on its grid line; the line itself starts TextLineSpace
            // further right.
            canvas.drawText(ytext, lineLeftPadding - rect.width(), startY + rect.height()/2, textPaint);
            canvas.drawLine(lineLeftPadding + TextLineSpace, startY, getWidth(), startY, linePaint);
            startY -= unitHeight;
        }
    }

    private void drawXText(Canvas canvas) {
        float startX = lineLeftPadding + TextLineSpace;
        int barItemSize = barItems.size();
        // A quarter-slot margin on each side makes each bar half the slot wide.
        float padding = unitWidth/4;
        for (int i = 0; i < barItemSize; i++) {
            CMStatisticsBean bean = barItems.get(i);
            Rect rect = new Rect();
            textPaint.getTextBounds(bean.title, 0, bean.title.length(), rect);
            // Centres the title in the slot; its text baseline sits the text height plus 8 pixels
            // below the chart baseline, inside the BottomTextHeight strip.
            float textleft = (unitWidth - rect.width())/2 + startX;
            canvas.drawText(bean.title, textleft, getHeight() - BottomTextHeight + rect.height() + 8, textPaint);
            // Bar height scales the count by unitHeight per step. With step 70 and unitHeight 100,
            // a count of 140 reaches 200 pixels above the baseline, and the float cast keeps any
            // fraction of a step.
            float top = getHeight() - BottomTextHeight - (float)bean.count/unitYValue * unitHeight;
            rectPaint.setColor(bean.color);
            canvas.drawRect(startX + padding, top, startX + unitWidth - padding, getHeight() - BottomTextHeight, rectPaint);
            String drawStr = String.valueOf(bean.count);
            // rect is reused for the count's bounds, and the count is centred over the bar 20
            // pixels above its top.
            textPaint.getTextBounds(drawStr, 0, drawStr.length(), rect);
            canvas.drawText(drawStr, startX + (unitWidth - rect.width()) / 2, top - 20, textPaint);
            startX += unitWidth;
        }
    }
}
