/*
 * Draws one row of the chosen-acupoint list and reorders that list when a row is dragged. bindView
 * numbers each row from one, and it shows or hides the delete icon according to the class-wide
 * canDel flag. onItemMove, called through AcupunctureActivity.ItemMoveCallback, moves the item
 * inside the adapter's backing list. It then tells the adapter about the move so the row can move
 * on screen.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.AcupunctureActivity;
import com.elrivia.ysb.ysb.vo.AcupointVo;

import java.util.Collections;

@InjectLayout(R.layout.item_has_select_acupoint)
public class AcupPointSelectAdapter implements AcupunctureActivity.ItemMoveCallback{
    @InjectView(id = R.id.tv_acuppoint_name)
    TextView tv_acuppoint_name;
    @InjectView(id = R.id.del)
    @InjectAdapterClick
    ImageView del;
    @InjectView(id = R.id.rottview_has_select)
    @InjectAdapterClick
    LinearLayout rottview_has_select;
    /**
     * A static flag, so every row of every instance reads the same value. Changing it affects only
     * rows that are bound afterwards.
     */
    public static boolean canDel = false;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcupointVo> viewAdapter){
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // delete mode is toggled.
        if(canDel){
            del.setVisibility(View.VISIBLE);
        }else{
            del.setVisibility(View.INVISIBLE);
        }
        LogUtil.testDebug(viewAdapter.vo().toString());
        // The label shows a one-based number, so position 0 reads "1. name".
        tv_acuppoint_name.setText((viewAdapter.position+1)+". "+viewAdapter.vo().acupointName);
    }

    @Override
    public void onItemMove(RecyclerViewAdapter<AcupointVo> viewAdapter, int fromPosition, int toPosition) {
        // shift the item step by step so the order of the others is kept
        if (fromPosition < toPosition) {
            // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4). The moved item ends at index 4, and
            // the items that were at 2 to 4 each move up one index.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(viewAdapter.getList(), i, i + 1);
            }
        } else {
            // Moving from 4 to 1 swaps (4,3), (3,2) and (2,1). The item ends at index 1, and the
            // items that were at 1 to 3 each move down one index. When from equals to, neither
            // loop runs.
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(viewAdapter.getList(), i, i - 1);
            }
        }
        // This is called after the list has been changed, so the adapter's data already matches
        // the move it reports.
        viewAdapter.notifyItemMoved(fromPosition, toPosition);
    }

}
