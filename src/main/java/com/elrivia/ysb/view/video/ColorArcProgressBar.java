package com.elrivia.ysb.view.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Open arc (270 degrees, gap at the bottom) that fills in a green-to-orange gradient as the
 * current value nears the maximum: the points a reader earned of those an article can give.
 */
public class ColorArcProgressBar extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int[] colors = {Color.parseColor("#09bb07"), Color.parseColor("#ffb400"), Color.parseColor("#ff6a00")};
    private float maxValues = 100f;
    private float currentValues = 0f;
    private float requestedValues = 0f;
    private float currentAngle = 0f;
    private ValueAnimator progressAnimator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setStrokeWidth(8 * density);
        backPaint.setColor(Color.parseColor("#eeeeee"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(8 * density);
    }

    /**
     * The value of a full arc (a value of 0 or less counts as 1).
     */
    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues > 0 ? maxValues : 1f;
        setCurrentValues(requestedValues, false);
    }

    /**
     * The value shown, kept within 0..max; animate: the arc grows to it over a second.
     */
    public void setCurrentValues(float currentValues, boolean animate) {
        this.requestedValues = currentValues;
        this.currentValues = Math.max(0, Math.min(maxValues, currentValues));
        float target = angleOf(this.currentValues);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (animate) {
            progressAnimator = ValueAnimator.ofFloat(currentAngle, target);
            progressAnimator.setDuration(1000);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addUpdateListener(animation -> {
                currentAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
            progressAnimator.start();
        } else {
            currentAngle = target;
            invalidate();
        }
    }

    public float getCurrentValues() {
        return currentValues;
    }

    private float angleOf(float value) {
        return SWEEP_ANGLE * value / maxValues;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = progressPaint.getStrokeWidth();
        float size = Math.min(w, h) - stroke;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, colors, null);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setRotate(START_ANGLE - 5, w / 2f, h / 2f);
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, backPaint);
        if (currentAngle > 0) {
            canvas.drawArc(arcRect, START_ANGLE, currentAngle, false, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
