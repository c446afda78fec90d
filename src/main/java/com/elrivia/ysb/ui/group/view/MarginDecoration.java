package com.elrivia.ysb.ui.group.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gap around each cell of the picture grids of a chat (chat records, storage).
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    /** Half the gap between two cells, in dp. */
    private static final float HALF_GAP_DP = 1.5f;
    private final int margin;

    public MarginDecoration(Context context) {
        margin = Math.round(HALF_GAP_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
