/*
 * Draws a grey divider under each RecyclerView item. getItemOffsets reserves dividerHeight pixels
 * below every item, and onDraw fills that strip with dividerPaint. The divider's color and height
 * are read from resources once, in the constructor.
 */
package com.elrivia.ysb.ui.group.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.R;

public class LineDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint dividerPaint;

    public LineDecoration(Context context) {
        dividerPaint =new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.color_d4d4d4));
        dividerHeight=context.getResources().getDimensionPixelSize(R.dimen.item_line);
    }

    /**
     * 设置离底部的space
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so the bottom inset is the only one set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int m = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        // With a width of 1080 and 30 px paddings on both sides, each line runs from x = 30 to x =
        // 1050.
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Every visible child, the last included, gets a line in its reserved space. Lines run
        // between the parent's paddings and are drawn beneath the item views.
        for (int i = 0; i < m; i++) {
            final View child = parent.getChildAt(i);

            final int top = child.getBottom() ;
            final int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
