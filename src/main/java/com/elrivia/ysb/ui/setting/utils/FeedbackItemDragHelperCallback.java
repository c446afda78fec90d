/*
 * Drives drag-to-reorder and drag-to-delete for feedback image items in a RecyclerView through
 * ItemTouchHelper. Grids drag in four directions and other layouts only vertically. Swiping and
 * long-press drag are both off, so a drag must be started explicitly, for example via
 * ItemTouchHelper.startDrag. While an item is drawn mid-drag, onChildDraw compares its bottom edge
 * with a screen-based threshold and tells FeedbackViewOper whether to open the basket.
 * onSelectedChanged shows the delete view during a drag and, on release past the threshold,
 * deletes the picture.
 */
package com.elrivia.ysb.ui.setting.utils;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.service.viewoper.setting.FeedbackViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;

/**
 * 反馈图片拖拽item监听类
 */
public class FeedbackItemDragHelperCallback extends ItemTouchHelper.Callback {

    private final FeedbackViewOper viewOper;
    /**
     * newScale holds the dragged item's bottom divided by screen width, and lastScale holds the
     * threshold; both are set on each draw and read by onSelectedChanged on release.
     */
    private float newScale;
    private float lastScale;

    public FeedbackItemDragHelperCallback(FeedbackViewOper viewOper) {
        super();
        this.viewOper = viewOper;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = 0;
        // Grids also allow horizontal moves; the swipe flags passed below are always 0.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 上下左右拖动时回调。
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Returning false keeps items of different view types from exchanging places.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType())
            return false;
        // The adapter performs the actual reorder. Without OnItemMoveListener the move still
        // returns true, but no data changes.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        }
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    /**
     * item恢复原来状态的时候的函数
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        LogUtil.testInfo("++++++++++clearView ");

    }

    /**
     * 滑动时回调，未启用滑动。
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Threshold is DeviceUtil.getScaleHeightWidth() minus 0.26 in total; for a return value of
        // 1.78 it is 1.52.
        lastScale = (float) (DeviceUtil.getScaleHeightWidth() - 0.134d - 0.126d);
        // Bottom edge plus vertical drag offset, divided by screen width to match the threshold's
        // units. For example, bottom 1200 px with dY 400 on a 1080 px wide screen gives 1.48,
        // below 1.52, so the basket stays closed.
        newScale = (viewHolder.itemView.getBottom() + dY) / DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        // This runs on every draw frame, so the basket opens and closes as the item crosses the
        // threshold.
        viewOper.openBasket(newScale > lastScale);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // With swipe disabled, a non-idle state means a drag is in progress; idle means the item
        // was released.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewOper.showDeleteView(true);
        } else {
            viewOper.showDeleteView(false);
            //松手时若已拖到删除区域，则删除拖动的项目
            if (newScale > lastScale) {
                // Resetting newScale stops a later release from deleting again until a new draw
                // recomputes it.
                newScale = 0;
                viewOper.deletePic();
                viewOper.openBasket(false);

            }
        }
    }

}
