/*
 * Drives drag-to-reorder and drag-to-delete for a RecyclerView as an ItemTouchHelper callback.
 * onMove forwards position changes to an adapter that implements OnItemMoveListener. On each drag
 * frame, onChildDraw compares the item's bottom edge with a threshold and has the
 * PublishQuestionnaireViewOper open or close the basket. On release, onSelectedChanged deletes if
 * the last frame was past that threshold.
 */
package com.elrivia.ysb.ui.questionnaire.utils;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.service.viewoper.questionnaire.PublishQuestionnaireViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;

public  class PublishQuestionnaireItemDragHelperCallback extends ItemTouchHelper.Callback{
    /**
     * Written by onChildDraw and read on release; newScale is reset to 0 after a delete and in
     * clearView, so a stale value cannot trigger a delete on the next drag.
     */
    private float lastScale,newScale;
    private final PublishQuestionnaireViewOper viewOper;

    public PublishQuestionnaireItemDragHelperCallback(PublishQuestionnaireViewOper viewOper) {
        this.viewOper = viewOper;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = 0;

        // Grid layouts allow dragging in all four directions, and any other layout only
        // vertically; swipe flags are 0.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types never swap.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof  OnItemMoveListener){
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even when the adapter does not implement OnItemMoveListener and nothing
        // moved.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press does not start a drag, so a drag only begins through an explicit
        // ItemTouchHelper.startDrag call.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Bottom edge of the dragged item, relative to screen width, past this threshold opens the delete basket
        lastScale = (float) (DeviceUtil.getScaleHeightWidth()-0.134-0.126);
        // Example: if getScaleHeightWidth returned 1.78, the threshold is 1.52, and on a
        // 1080-pixel-wide screen the basket opens once bottom plus dY passes about 1642 pixels.
        newScale = (viewHolder.itemView.getBottom() + dY) / DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        viewOper.openBasket(newScale > lastScale);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (ItemTouchHelper.ACTION_STATE_IDLE != actionState) {
            viewOper.showDeleteView(true);
        } else {
            viewOper.showDeleteView(false);
            if (newScale > lastScale) {
                newScale = 0;
                viewOper.deletePic();
                viewOper.openBasket(false);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        LogUtil.testInfo("++++++++++clearView ");
        newScale = 0;
    }


}
