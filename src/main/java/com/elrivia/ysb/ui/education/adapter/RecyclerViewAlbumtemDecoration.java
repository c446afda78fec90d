/*
 * Spaces a three-column grid so that its outer edges stay flush. Every item gets the gap above and
 * below, column 0 gets no left gap and column 2 gets no right gap. gap is 0.75 dp converted to
 * pixels once at class load, which needs the application from ContextHandler to exist by then.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ui.register.util.DensityUtils;

public class RecyclerViewAlbumtemDecoration extends RecyclerView.ItemDecoration {

    public static final int gap = DensityUtils.dp2px(ContextHandler.getApplication(),0.75f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position gives -1, and -1 % 3 is -1 in Java, so it takes the
        // middle-column branch with the gap on all four sides.
        if (childPosition % 3 == 0) {
            outRect.top = gap;
            outRect.left = 0;
            outRect.right = gap;
            outRect.bottom = gap;
        } else if (childPosition % 3 == 2) {
            outRect.top = gap;
            outRect.left = gap;
            outRect.right = 0;
            outRect.bottom = gap;
        } else {
            outRect.top = gap;
            outRect.left = gap;
            outRect.right = gap;
            outRect.bottom = gap;
        }
    }
}
