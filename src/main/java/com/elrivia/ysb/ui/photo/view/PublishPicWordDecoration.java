package com.elrivia.ysb.ui.photo.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of the publish grid, where pictures take one of spanCount columns and the other rows
 * (text, video, add button) the whole width: pictures get a 2dp gap between columns and rows,
 * full-width rows none.
 */
public class PublishPicWordDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public PublishPicWordDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.spacing = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
        if (lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int column = lookup.getSpanIndex(position, spanCount);
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = spacing;
    }
}
