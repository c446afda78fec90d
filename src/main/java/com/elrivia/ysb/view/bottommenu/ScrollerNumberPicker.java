package com.elrivia.ysb.view.bottommenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * Wheel column of texts (a province, a city, a day): five rows show, the middle one is the
 * selected item between two lines. Dragging scrolls it, and on release it settles on the nearest
 * item and tells the {@link OnSelectListener}.
 */
public class ScrollerNumberPicker extends View {

    /**
     * endSelect: the wheel settled on an item; selecting: the item in the middle changed while it
     * moves.
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int ITEM_NUMBER = 5;

    private final ArrayList<String> dataList = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;
    private int selected = 0;
    /** Scroll offset in px from the selected item (positive: content moved down). */
    private float offset = 0f;
    private float lastY;
    private ValueAnimator settleAnimator;
    private final float density;
    private float rowHeight = 0f;
    private boolean alphaGradient;

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(15 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(17 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#e5e5e5"));
        linePaint.setStrokeWidth(density);
    }

    /**
     * The texts of the wheel; the first is selected.
     */
    public void setData(ArrayList<String> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Selects the item at index (kept within the list) without telling the listener.
     */
    public void setDefault(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        selected = Math.max(0, Math.min(dataList.size() - 1, index));
        offset = 0;
        invalidate();
    }

    public int getListSize() {
        return dataList.size();
    }

    /**
     * Index of the selected item (0 when the list is empty).
     */
    public int getSelected() {
        return selected;
    }

    /**
     * Text of the selected item, "" when the list is empty.
     */
    public String getSelectedText() {
        if (selected < 0 || selected >= dataList.size()) {
            return "";
        }
        return dataList.get(selected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float itemHeight() {
        if (rowHeight > 0) {
            return rowHeight;
        }
        return getHeight() > 0 ? getHeight() / (float) ITEM_NUMBER : 40 * density;
    }

    /**
     * Colours of the selected text, of the other texts and of the two lines around the selection.
     */
    public void setColors(int centerColor, int outColor, int dividerColor) {
        selectedPaint.setColor(centerColor);
        normalPaint.setColor(outColor);
        linePaint.setColor(dividerColor);
        invalidate();
    }

    public void setTypeface(android.graphics.Typeface typeface) {
        selectedPaint.setTypeface(typeface);
        normalPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * Row height as a multiple of the text size (0 or less: a fifth of the view's height).
     */
    public void setLineSpacingMultiplier(float multiplier) {
        rowHeight = multiplier > 0 ? normalPaint.getTextSize() * multiplier : 0f;
        requestLayout();
        invalidate();
    }

    /**
     * true: texts fade as they move away from the selection.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) ((rowHeight > 0 ? rowHeight : 40 * density) * ITEM_NUMBER);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        for (int i = 0; i < dataList.size(); i++) {
            float y = centerY + (i - selected) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean isCenter = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = isCenter ? selectedPaint : normalPaint;
            if (!isCenter) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f + 1));
                paint.setAlpha(alphaGradient ? (int) (255 * (1f - 0.7f * distance)) : 255);
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(dataList.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                normalizeOffset(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the selection by whole rows while the offset passes half a row, kept within the list.
     */
    private void normalizeOffset(boolean notify) {
        float itemHeight = itemHeight();
        int old = selected;
        while (offset > itemHeight / 2 && selected > 0) {
            selected--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && selected < dataList.size() - 1) {
            selected++;
            offset += itemHeight;
        }
        // Past either end the wheel does not move further than half a row.
        offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        if (notify && old != selected && onSelectListener != null) {
            onSelectListener.selecting(selected, getSelectedText());
        }
    }

    private void settle() {
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
        offset = 0;
        if (onSelectListener != null) {
            onSelectListener.endSelect(selected, getSelectedText());
        }
    }
}
