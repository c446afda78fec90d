package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple of circles that grow from the centre of the view out to its edge and fade as they grow
 * (the "live now" wave behind a speaker's head). A new circle starts every speed ms while running;
 * each one lives for duration ms.
 */
public class WaveView extends View {

    private float initialRadius;
    private float maxRadius;
    private boolean maxRadiusSet;
    private long duration = 2000;
    private int speed = 500;
    private float maxRadiusRate = 0.85f;
    private Interpolator interpolator = new LinearInterpolator();
    private final List<Circle> circleList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isRunning;
    private long lastCreateTime;

    private final Runnable createCircle = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                newCircle();
                postDelayed(createCircle, speed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!maxRadiusSet) {
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /**
     * Starts sending out circles; a running wave is left as it is.
     */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            createCircle.run();
        }
    }

    /**
     * Stops sending out circles; those already out finish growing.
     */
    public void stop() {
        isRunning = false;
        removeCallbacks(createCircle);
    }

    public boolean isRunning() {
        return isRunning;
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        if (now - lastCreateTime < speed) {
            return;
        }
        circleList.add(new Circle(now));
        invalidate();
        lastCreateTime = now;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Circle> iterator = circleList.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            float radius = circle.getCurrentRadius();
            if (System.currentTimeMillis() - circle.createTime < duration) {
                paint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
            } else {
                iterator.remove();
            }
        }
        if (circleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private class Circle {
        private final long createTime;

        Circle(long createTime) {
            this.createTime = createTime;
        }

        private float getPercent() {
            float percent = (System.currentTimeMillis() - createTime) * 1.0f / duration;
            return Math.min(1f, Math.max(0f, percent));
        }

        int getAlpha() {
            float percent = interpolator.getInterpolation(getPercent());
            return (int) ((1.0f - percent) * 255);
        }

        float getCurrentRadius() {
            float percent = interpolator.getInterpolation(getPercent());
            return initialRadius + percent * (maxRadius - initialRadius);
        }
    }
}
