/*
 * Puts even gaps between the cells of a grid RecyclerView with spanCount columns. Each item's
 * offsets come from its column, which is its adapter position modulo spanCount.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, //Show columns
                                     int spacing,
                                     boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30. With edges, columns 0, 1 and 2 get left/right
        // of 30/10, 20/20 and 10/30, so each gap between neighbours sums to 30 and the outer edges
        // are 30. Without edges they get 0/20, 10/10 and 20/0.
        if (includeEdge) {
            //左边的边距=大的边距-计算好的边距
            outRect.left = spacing - column * spacing / spanCount;
            //右边的边距=(列号+1)*边距/列数
            outRect.right = (column + 1) * spacing / spanCount;
            // With edges, only the first row gets a top gap and every row gets a bottom gap.
            // Without edges, every row except the first gets a top gap and none gets a bottom gap.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            //左边的边距=以一个大的边距*列号/列数
            outRect.left = column * spacing / spanCount;
            //右边的边距=边距-(列号+1)*边距/列数
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
