/*
 * Configures RecyclerView item dragging for an ItemTouchHelper, where items can be reordered but
 * not swiped and drags do not start on long press. If the adapter implements
 * OnItemMoveCallBackListener, each drag step reaches it as a from/to adapter position pair, and
 * its clearView is called when the drag ends. While a PresidiumListAdapter row is held, its top
 * line view is shown, and it is hidden again when the drag ends.
 */
package com.elrivia.ysb.ui.education.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.adapter.PresidiumListAdapter;

/**
 * 拖动控制
 */
public class ItemDragMoveCallBack extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int dragFlags;
        // Grids can move items sideways as well as up and down; any other layout, such as a linear
        // list, allows vertical moves only.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.LEFT;
        } else {
            dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN;
        }

        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView.getAdapter() instanceof OnItemMoveCallBackListener) {
            OnItemMoveCallBackListener listener = (OnItemMoveCallBackListener) recyclerView.getAdapter();
            listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even when the adapter does not implement the listener, so the helper treats
        // every move as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //不实现
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag begins only when startDrag is called on the helper.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The helper also calls this with a null holder when the drag goes idle; the instanceof
        // check skips that case.
        if (viewHolder instanceof PresidiumListAdapter.PresidiumViewHolder) {
            if (viewHolder.itemView != null) {
                viewHolder.itemView.findViewById(R.id.view_top_line).setVisibility(View.VISIBLE);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof PresidiumListAdapter.PresidiumViewHolder) {
            if (viewHolder.itemView != null) {
                viewHolder.itemView.findViewById(R.id.view_top_line).setVisibility(View.GONE);
            }
        }
        //移动结束
        if (recyclerView.getAdapter() instanceof OnItemMoveCallBackListener) {
            OnItemMoveCallBackListener listener = (OnItemMoveCallBackListener) recyclerView.getAdapter();
            listener.clearView();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
