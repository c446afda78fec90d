package com.elrivia.ysb.ui.education.utils;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;

/**
 * Drag of the pictures on the publish screen: an image is moved among the images (not onto a row
 * of another view type), and dropped on the delete bar (ll_delete, shown while dragging) it is
 * deleted. Drags start only from the adapter (startDrag); swiping is off.
 */
public class PublishEduItemDragHelperCallback extends ItemTouchHelper.Callback {

    private final PublishPicWordViewOper viewOper;
    /** The finger has been lifted: the next draw over the bar deletes the picture. */
    private boolean released;
    private boolean overDelete;

    public PublishEduItemDragHelperCallback(PublishPicWordViewOper viewOper) {
        this.viewOper = viewOper;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder desHolder) {
        if (srcHolder.getItemViewType() != desHolder.getItemViewType())
            return false;
        if (recyclerView.getAdapter() instanceof OnItemMoveListener)
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(srcHolder.getAdapterPosition(), desHolder.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        released = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            boolean over = isOverDeleteBar(recyclerView, viewHolder.itemView, dY);
            if (over != overDelete) {
                overDelete = over;
                viewOper.openBasket(over);
            }
            if (over && released && !isCurrentlyActive) {
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                released = false;
                overDelete = false;
                viewOper.deletePic();
                return;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setVisibility(View.VISIBLE);
        released = false;
        overDelete = false;
        viewOper.openBasket(false);
        viewOper.showDeleteView(false);
    }

    /** Whether the dragged item's bottom edge, moved by dY, has reached the delete bar. */
    private boolean isOverDeleteBar(RecyclerView recyclerView, View itemView, float dY) {
        View deleteBar = recyclerView.getRootView().findViewById(R.id.ll_delete);
        if (deleteBar == null || deleteBar.getVisibility() != View.VISIBLE)
            return false;
        int[] item = new int[2];
        int[] bar = new int[2];
        recyclerView.getLocationOnScreen(item);
        deleteBar.getLocationOnScreen(bar);
        float itemBottom = item[1] + itemView.getTop() + itemView.getHeight() + dY;
        return itemBottom >= bar[1];
    }
}
