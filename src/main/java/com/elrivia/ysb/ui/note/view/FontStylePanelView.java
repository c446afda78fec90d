package com.elrivia.ysb.ui.note.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.ui.note.vo.FontStyle;

/**
 * Row of five toggles (bold, italic, underline, strike-through, background). A tap flips the
 * toggle and reports its new state to the listener; initFontStyle shows a style without
 * reporting.
 */
public class FontStylePanelView extends LinearLayout implements View.OnClickListener {

    private static final int BOLD = 0;
    private static final int ITALIC = 1;
    private static final int UNDERLINE = 2;
    private static final int STREAK = 3;
    private static final int BACKGROUND = 4;

    private final TextView[] toggles = new TextView[5];
    private OnFontStyleSelectListener onFontStyleSelectListener;

    public FontStylePanelView(Context context) {
        super(context);
        initView(context);
    }

    public FontStylePanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FontStylePanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        String[] labels = {"B", "I", "U", "S", "A"};
        for (int i = 0; i < toggles.length; i++) {
            TextView toggle = new TextView(context);
            toggle.setText(labels[i]);
            toggle.setGravity(Gravity.CENTER);
            toggle.setTextSize(18);
            toggle.setTag(i);
            toggle.setOnClickListener(this);
            toggles[i] = toggle;
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        toggles[BOLD].setTypeface(Typeface.DEFAULT_BOLD);
        toggles[ITALIC].setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        toggles[UNDERLINE].setPaintFlags(toggles[UNDERLINE].getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        toggles[STREAK].setPaintFlags(toggles[STREAK].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        toggles[BACKGROUND].setBackgroundColor(RichEditText.BACKGROUND_COLOR);
        for (TextView toggle : toggles) {
            show(toggle, false);
        }
    }

    private static void show(TextView toggle, boolean selected) {
        toggle.setSelected(selected);
        // The chosen toggle stands out, the others are dimmed.
        toggle.setAlpha(selected ? 1f : 0.4f);
    }

    @Override
    public void onClick(View v) {
        TextView toggle = (TextView) v;
        boolean selected = !toggle.isSelected();
        show(toggle, selected);
        if (onFontStyleSelectListener == null) {
            return;
        }
        switch ((int) v.getTag()) {
            case BOLD:
                onFontStyleSelectListener.setBold(selected);
                break;
            case ITALIC:
                onFontStyleSelectListener.setItalic(selected);
                break;
            case UNDERLINE:
                onFontStyleSelectListener.setUnderline(selected);
                break;
            case STREAK:
                onFontStyleSelectListener.setStreak(selected);
                break;
            default:
                onFontStyleSelectListener.setBackground(selected);
                break;
        }
    }

    public void initFontStyle(FontStyle fontStyle) {
        show(toggles[BOLD], fontStyle.isBold);
        show(toggles[ITALIC], fontStyle.isItalic);
        show(toggles[UNDERLINE], fontStyle.isUnderline);
        show(toggles[STREAK], fontStyle.isStreak);
        show(toggles[BACKGROUND], fontStyle.isBackground);
    }

    public void setOnFontStyleSelectListener(OnFontStyleSelectListener onFontStyleSelectListener) {
        this.onFontStyleSelectListener = onFontStyleSelectListener;
    }

    public interface OnFontStyleSelectListener {
        void setBold(boolean isBold);

        void setItalic(boolean isItalic);

        void setUnderline(boolean isUnderline);

        void setStreak(boolean isStreak);

        void setBackground(boolean isBackground);
    }
}
