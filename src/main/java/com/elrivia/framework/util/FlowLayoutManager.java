package com.elrivia.framework.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 流式布局：条目从左到右排列，一行放不下时换行，可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 每个条目相对内容顶部的位置
     */
    private final SparseArray<Rect> itemRects = new SparseArray<>();
    private int verticalOffset = 0;
    private int totalHeight = 0;

    /**
     * @param autoMeasure 为 true 时 RecyclerView 按条目实际占用的高度测量自己（可用 wrap_content）
     */
    public FlowLayoutManager(boolean autoMeasure) {
        setAutoMeasureEnabled(autoMeasure);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        itemRects.clear();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int occupiedWidth = width + params.leftMargin + params.rightMargin;
            int occupiedHeight = height + params.topMargin + params.bottomMargin;
            if (x + occupiedWidth > right && x > left) {
                // 换行
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            itemRects.put(i, new Rect(x + params.leftMargin, y + params.topMargin,
                    x + params.leftMargin + width, y + params.topMargin + height));
            x += occupiedWidth;
            lineHeight = Math.max(lineHeight, occupiedHeight);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        verticalOffset = Math.min(verticalOffset, Math.max(0, totalHeight - getHeight()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    /**
     * 只摆放当前可见区域内的条目
     */
    private void fill(RecyclerView.Recycler recycler) {
        Rect visible = new Rect(0, verticalOffset, getWidth(), verticalOffset + getHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRects.get(i);
            if (rect == null || !Rect.intersects(visible, rect) && getHeight() > 0) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecorated(child, rect.left, rect.top - verticalOffset, rect.right, rect.bottom - verticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (verticalOffset + dy > maxOffset) {
            travel = maxOffset - verticalOffset;
        }
        if (travel == 0) {
            return 0;
        }
        verticalOffset += travel;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return travel;
    }
}
