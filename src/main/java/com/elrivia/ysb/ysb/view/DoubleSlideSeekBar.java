package com.elrivia.ysb.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range slider with two thumbs (an age range, say): the track runs from the small value to the big
 * value (setSmallValue/setBigValue, then init() puts the thumbs at both ends). Dragging a thumb
 * tells the {@link onRangeListener} the values under the two thumbs; the thumbs can't pass each
 * other.
 */
public class DoubleSlideSeekBar extends View {

    /**
     * Told the values under the low and the high thumb whenever one moves.
     */
    public interface onRangeListener {
        void onRange(float smallValue, float bigValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;

    private int smallValue = 0;
    private int bigValue = 100;
    /** Positions of the thumbs as parts (0..1) of the track. */
    private float lowPercent = 0f;
    private float highPercent = 1f;
    /** 1: the low thumb is dragged, 2: the high one, 0: none. */
    private int dragging;
    private onRangeListener onRangeListener;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 11 * density;
        trackHeight = 3 * density;
        trackPaint.setColor(Color.parseColor("#e5e5e5"));
        rangePaint.setColor(Color.parseColor("#09bb07"));
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setColor(Color.parseColor("#d9d9d9"));
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(density);
    }

    public void setSmallValue(int smallValue) {
        this.smallValue = smallValue;
    }

    public void setBigValue(int bigValue) {
        this.bigValue = bigValue;
    }

    /**
     * Puts the thumbs back at both ends of the range.
     */
    public void init() {
        lowPercent = 0f;
        highPercent = 1f;
        invalidate();
    }

    public void setOnRangeListener(onRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    /** Value under the low thumb. */
    public float getLowValue() {
        return smallValue + (bigValue - smallValue) * lowPercent;
    }

    /** Value under the high thumb. */
    public float getHighValue() {
        return smallValue + (bigValue - smallValue) * highPercent;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius + getPaddingTop() + getPaddingBottom() + 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float start = trackStart();
        float width = trackWidth();
        canvas.drawRect(start, cy - trackHeight / 2, start + width, cy + trackHeight / 2, trackPaint);
        float lowX = start + width * lowPercent;
        float highX = start + width * highPercent;
        canvas.drawRect(lowX, cy - trackHeight / 2, highX, cy + trackHeight / 2, rangePaint);
        canvas.drawCircle(lowX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(lowX, cy, thumbRadius, thumbBorderPaint);
        canvas.drawCircle(highX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(highX, cy, thumbRadius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float percent = (event.getX() - trackStart()) / trackWidth();
        percent = Math.max(0f, Math.min(1f, percent));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer the finger is taken; on a tie the one that can move that way.
                float toLow = Math.abs(percent - lowPercent);
                float toHigh = Math.abs(percent - highPercent);
                if (toLow < toHigh || (toLow == toHigh && percent < lowPercent)) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float percent) {
        if (dragging == 1) {
            lowPercent = Math.min(percent, highPercent);
        } else if (dragging == 2) {
            highPercent = Math.max(percent, lowPercent);
        } else {
            return;
        }
        invalidate();
        if (onRangeListener != null) {
            onRangeListener.onRange(getLowValue(), getHighValue());
        }
    }
}
