/*
 * Lets the user drag items of a RecyclerView to reorder them and to drop one onto a delete area.
 * Drags start only when other code starts them, since long press and swipe are both off. While a
 * drag is drawn, onChildDraw compares how far down the item reaches, relative to screen width,
 * against a device-based threshold and tells viewOper whether to open the basket.
 * onSelectedChanged shows the delete view during a drag and deletes on release if the last drawn
 * position passed the threshold. newScale carries that last position between these callbacks, and
 * clearView sets it back to zero.
 */
package com.elrivia.ysb.ui.personalhomepage.utils;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.service.viewoper.personalhomepage.PublishAcademicViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;

public class PublishItemDragHelperCallback extends ItemTouchHelper.Callback{
    /**
     * Both are recomputed on each draw frame: lastScale is the threshold, and newScale is the
     * ratio of the dragged item's bottom edge plus dY to screen width.
     */
    private float lastScale;
    private float newScale;
    private final PublishAcademicViewOper viewOper;

    public PublishItemDragHelperCallback( PublishAcademicViewOper viewOper){
        this.viewOper=viewOper;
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
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        //网格布局
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager){
            // Grid layouts allow drag in all four directions, other layout managers only up and
            // down; swipe flags are zero in both cases.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } //列表布局
        else{
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        //如果不是一个类型的holder不能互换位置
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter hears about the move only if it implements OnItemMoveListener, yet true is
        // returned either way, so ItemTouchHelper treats the move as done.
        if (adapter instanceof OnItemMoveListener){
            ((OnItemMoveListener)adapter).onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        double scale = DeviceUtil.getScaleHeightWidth();
        lastScale = (float) (scale-0.134-0.126);
        // Example: a scale of 1.78 gives a threshold of 1.52; on a 1080-pixel-wide screen, an item
        // whose bottom plus dY reaches 1700 gives 1.574, so the basket opens.
        newScale = (viewHolder.itemView.getBottom()+dY)/DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        viewOper.openBasket(newScale>lastScale);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewOper.showDeleteView(true);

        }else{
            viewOper.showDeleteView(false);

            // 拖动结束时若已拖入删除区域则删除
            if(newScale>lastScale){
                newScale=0;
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
