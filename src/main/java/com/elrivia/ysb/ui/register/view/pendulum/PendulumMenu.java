package com.elrivia.ysb.ui.register.view.pendulum;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 学分证书认证下拉环：从顶部垂下的一根绳和一个环，start() 后左右摆动；点一下环回调 OnMenuItemListener。
 */
public class PendulumMenu extends View {

    public interface OnMenuItemListener {
        void onMenuItemClick(View view);
    }

    private final Paint ropePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMenuItemListener listener;
    private ObjectAnimator swing;

    public PendulumMenu(Context context) {
        this(context, null);
    }

    public PendulumMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendulumMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ropePaint.setColor(Color.parseColor("#999999"));
        ropePaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#005880"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        setClickable(true);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuItemClick(v);
            }
        });
    }

    public void setonMenuItemListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    /**
     * 开始摆动（绕顶部中点左右各摆 12 度）
     */
    public void start() {
        if (swing != null) {
            swing.cancel();
        }
        setPivotX(getWidth() / 2f);
        setPivotY(0);
        swing = ObjectAnimator.ofFloat(this, "rotation", -12f, 12f);
        swing.setDuration(1200);
        swing.setRepeatMode(ValueAnimator.REVERSE);
        swing.setRepeatCount(ValueAnimator.INFINITE);
        swing.setInterpolator(new AccelerateDecelerateInterpolator());
        swing.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPivotX(w / 2f);
        setPivotY(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (swing != null) {
            swing.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        float ropeEnd = getHeight() - radius * 2 - ringPaint.getStrokeWidth();
        canvas.drawLine(cx, 0, cx, ropeEnd, ropePaint);
        canvas.drawCircle(cx, ropeEnd + radius, radius, ringPaint);
    }
}
