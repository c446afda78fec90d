package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose picture is clipped to a rectangle with its own radius at each corner. With all
 * radii 0 (the default) it draws as a plain ImageView.
 */
public class SpecialShapeImageView extends AppCompatImageView {

    /**
     * Corner radii in px, two per corner as Path.addRoundRect wants them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public SpecialShapeImageView(Context context) {
        super(context);
    }

    public SpecialShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the corner radii in px: top-left, top-right, bottom-right, bottom-left.
     */
    public void setRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = Math.max(0, leftTop);
        radii[2] = radii[3] = Math.max(0, rightTop);
        radii[4] = radii[5] = Math.max(0, rightBottom);
        radii[6] = radii[7] = Math.max(0, leftBottom);
        invalidate();
    }

    public void setRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        setRadius((float) leftTop, (float) rightTop, (float) rightBottom, (float) leftBottom);
    }

    private boolean hasRadius() {
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasRadius() || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
