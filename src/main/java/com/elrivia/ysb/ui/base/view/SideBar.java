package com.elrivia.ysb.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index beside a contact list: A to Z and "#" from top to bottom, each in an equal share of
 * the height. Touching or sliding over it picks the letter under the finger and tells the
 * {@link onWordsChangeListener} each time the picked letter changes.
 */
public class SideBar extends View {

    /**
     * Told the letter under the finger whenever it changes.
     */
    public interface onWordsChangeListener {
        void wordsChange(String words);
    }

    public static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint wordsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onWordsChangeListener listener;
    /**
     * Index of the picked letter in WORDS, -1 while none is.
     */
    private int touchIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordsPaint.setColor(Color.parseColor("#666666"));
        wordsPaint.setTextAlign(Paint.Align.CENTER);
        wordsPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Index in WORDS of the letter at height y (px from the top of the view), kept inside the
     * letters: a touch above the first gives "A", one below the last gives "#".
     */
    public int getWordIndex(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return 0;
        }
        float itemHeight = height * 1f / WORDS.length;
        int index = (int) ((y - getPaddingTop()) / itemHeight);
        if (index < 0) {
            index = 0;
        }
        if (index >= WORDS.length) {
            index = WORDS.length - 1;
        }
        return index;
    }

    /**
     * The picked letter, or null while none is.
     */
    public String getTouchWord() {
        return touchIndex < 0 ? null : WORDS[touchIndex];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float itemHeight = height * 1f / WORDS.length;
        wordsPaint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.6f));
        Paint.FontMetrics fm = wordsPaint.getFontMetrics();
        for (int i = 0; i < WORDS.length; i++) {
            wordsPaint.setColor(i == touchIndex ? Color.parseColor("#09bb07") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(WORDS[i], getWidth() / 2f, baseline, wordsPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = getWordIndex(event.getY());
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
