package com.elrivia.ysb.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;

/**
 * Rounds the corners of a RecyclerView: its rows are clipped to a rectangle with the given radius
 * at each corner (top-left, top-right, bottom-right, bottom-left, px).
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final RectF rectF = new RectF();
    private final Path path = new Path();
    private final float[] radii = new float[8];

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            rectF.set(0, 0, this.recyclerView.getMeasuredWidth(), this.recyclerView.getMeasuredHeight());
            makePath();
        });
    }

    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        makePath();
        recyclerView.invalidate();
    }

    private void makePath() {
        path.reset();
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.clipPath(path);
    }
}
