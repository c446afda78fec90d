/*
 * Restricts RecyclerView item dragging to the shape of the layout, and reports each move, drag
 * start and drag end to the adapter and view holder when they implement the listener interfaces.
 * Long press is off, so drags start only when code asks the helper for one, and swiping is never
 * allowed.
 */
package com.elrivia.ysb.ui.addchannel.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grid and staggered grid layouts allow all four drag directions; any other layout
        // manager, or none at all, gets vertical drag only.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            // 支持上下左右拖
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            // 只支持上下拖
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
        }
        // 不支持左右滑
        int swipeFlags = 0;
        // Swipe flags of zero mean no item can be swiped away, which is why onSwiped has nothing
        // to do.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 是否支持长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag begins only when code calls startDrag on the
        // ItemTouchHelper.
        return false;
    }

    /**
     * 是否支持滑动侧滑出来一个东西
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder desHolder) {
        // Items of different view types never swap, so a drag cannot cross into another group, and
        // the dragged item stays where it is.
        if (srcHolder.getItemViewType() != desHolder.getItemViewType())
            return false;
        // The adapter reorders its data only if it implements OnItemMoveListener, but true is
        // returned either way.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener)
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(srcHolder.getAdapterPosition(), desHolder.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // 不需要
    }

    /**
     * ItemViewHolder已经当拖拽状态发生改变时的事件回调
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state tells the holder it was picked up; on idle nothing is reported here
        // and clearView sends the finish.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
            if (viewHolder instanceof OnDragVHListener)
                ((OnDragVHListener) viewHolder).onItemSelected();
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Pairs with onSelectedChanged, so each onItemSelected is followed by onItemFinish when
        // the drag ends.
        if (viewHolder instanceof OnDragVHListener)
            ((OnDragVHListener) viewHolder).onItemFinish();
        super.clearView(recyclerView, viewHolder);
    }
}
