package com.elrivia.ysb.ui.note.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.elrivia.ysb.ui.note.vo.FontStyle;

/**
 * The note editor. Styles chosen in the panels apply to the selected text, or, with no
 * selection, to what is typed next. Moving the cursor reads the style of the text before it, so
 * typing goes on in that style and the panels can show it.
 */
public class RichEditText extends EditText {

    /** Background (highlight) color of the style panel's background toggle. */
    public static final int BACKGROUND_COLOR = 0xFFFFE566;
    private static final int DEFAULT_FONT_SIZE = 16;
    private static final int DEFAULT_COLOR = 0xFF000000;

    private FontStyle fontStyle;
    private OnSelectChangeListener onSelectChangeListener;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text takes the current style; a whole setText keeps the spans it brings.
                if (fontStyle != null && count > 0 && start + count <= s.length() && !(start == 0 && count == s.length() && before(s))) {
                    applyStyle(s, start, start + count, fontStyle);
                }
                count = 0;
            }
        });
    }

    /** True when the text already carries spans of its own (set from a saved note). */
    private static boolean before(Editable s) {
        return s.getSpans(0, s.length(), StyleSpan.class).length > 0
                || s.getSpans(0, s.length(), AbsoluteSizeSpan.class).length > 0
                || s.getSpans(0, s.length(), ForegroundColorSpan.class).length > 0;
    }

    private FontStyle style() {
        if (fontStyle == null) {
            fontStyle = new FontStyle();
            fontStyle.fontSize = DEFAULT_FONT_SIZE;
            fontStyle.color = DEFAULT_COLOR;
        }
        return fontStyle;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    /** Takes over a style (e.g. of the previous block) for what is typed next. */
    public void initFontStyle(FontStyle style) {
        fontStyle = style == null ? null : style.copy();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public void setBold(boolean isBold) {
        style().isBold = isBold;
        toggleStyle(Typeface.BOLD, isBold);
    }

    public void setItalic(boolean isItalic) {
        style().isItalic = isItalic;
        toggleStyle(Typeface.ITALIC, isItalic);
    }

    public void setUnderline(boolean isUnderline) {
        style().isUnderline = isUnderline;
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), UnderlineSpan.class, null);
            if (isUnderline) {
                setSpan(text, new UnderlineSpan(), getSelectionStart(), getSelectionEnd());
            }
        }
    }

    public void setStreak(boolean isStreak) {
        style().isStreak = isStreak;
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), StrikethroughSpan.class, null);
            if (isStreak) {
                setSpan(text, new StrikethroughSpan(), getSelectionStart(), getSelectionEnd());
            }
        }
    }

    public void setBackground(boolean isBackground) {
        style().isBackground = isBackground;
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), BackgroundColorSpan.class, null);
            if (isBackground) {
                setSpan(text, new BackgroundColorSpan(BACKGROUND_COLOR), getSelectionStart(), getSelectionEnd());
            }
        }
    }

    public void setFontSize(int fontSize) {
        style().fontSize = fontSize;
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), AbsoluteSizeSpan.class, null);
            setSpan(text, new AbsoluteSizeSpan(fontSize, true), getSelectionStart(), getSelectionEnd());
        }
    }

    public void setFontColor(int color) {
        style().color = color;
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), ForegroundColorSpan.class, null);
            setSpan(text, new ForegroundColorSpan(color), getSelectionStart(), getSelectionEnd());
        }
    }

    private void toggleStyle(int typeface, boolean on) {
        if (hasSelection()) {
            Editable text = getText();
            removeSpans(text, getSelectionStart(), getSelectionEnd(), StyleSpan.class, typeface);
            if (on) {
                setSpan(text, new StyleSpan(typeface), getSelectionStart(), getSelectionEnd());
            }
        }
    }

    /**
     * Takes spans of the given kind off [start, end); a span reaching outside keeps its outer
     * parts. typeface limits StyleSpans to that style.
     */
    private static <T> void removeSpans(Spannable text, int start, int end, Class<T> kind, Integer typeface) {
        for (T span : text.getSpans(start, end, kind)) {
            if (typeface != null && ((StyleSpan) span).getStyle() != typeface) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (spanEnd <= start || spanStart >= end) {
                continue;
            }
            text.removeSpan(span);
            if (spanStart < start) {
                setSpan(text, copyOf(span), spanStart, start);
            }
            if (spanEnd > end) {
                setSpan(text, copyOf(span), end, spanEnd);
            }
        }
    }

    private static Object copyOf(Object span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof AbsoluteSizeSpan) {
            return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof BackgroundColorSpan) {
            return new BackgroundColorSpan(((BackgroundColorSpan) span).getBackgroundColor());
        } else if (span instanceof StrikethroughSpan) {
            return new StrikethroughSpan();
        }
        return new UnderlineSpan();
    }

    private static void setSpan(Spannable text, Object span, int start, int end) {
        if (start < end) {
            text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void applyStyle(Spannable text, int start, int end, FontStyle style) {
        removeSpans(text, start, end, AbsoluteSizeSpan.class, null);
        removeSpans(text, start, end, ForegroundColorSpan.class, null);
        removeSpans(text, start, end, StyleSpan.class, null);
        removeSpans(text, start, end, UnderlineSpan.class, null);
        removeSpans(text, start, end, StrikethroughSpan.class, null);
        removeSpans(text, start, end, BackgroundColorSpan.class, null);
        if (style.fontSize > 0) {
            setSpan(text, new AbsoluteSizeSpan(style.fontSize, true), start, end);
        }
        setSpan(text, new ForegroundColorSpan(style.color), start, end);
        if (style.isBold) {
            setSpan(text, new StyleSpan(Typeface.BOLD), start, end);
        }
        if (style.isItalic) {
            setSpan(text, new StyleSpan(Typeface.ITALIC), start, end);
        }
        if (style.isUnderline) {
            setSpan(text, new UnderlineSpan(), start, end);
        }
        if (style.isStreak) {
            setSpan(text, new StrikethroughSpan(), start, end);
        }
        if (style.isBackground) {
            setSpan(text, new BackgroundColorSpan(BACKGROUND_COLOR), start, end);
        }
    }

    /** The style of the character at index, over the default style. */
    private FontStyle styleAt(Spannable text, int index) {
        FontStyle style = style().copy();
        style.isBold = false;
        style.isItalic = false;
        style.isUnderline = false;
        style.isStreak = false;
        style.isBackground = false;
        for (StyleSpan span : text.getSpans(index, index + 1, StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD || span.getStyle() == Typeface.BOLD_ITALIC) {
                style.isBold = true;
            }
            if (span.getStyle() == Typeface.ITALIC || span.getStyle() == Typeface.BOLD_ITALIC) {
                style.isItalic = true;
            }
        }
        style.isUnderline = text.getSpans(index, index + 1, UnderlineSpan.class).length > 0;
        style.isStreak = text.getSpans(index, index + 1, StrikethroughSpan.class).length > 0;
        style.isBackground = text.getSpans(index, index + 1, BackgroundColorSpan.class).length > 0;
        AbsoluteSizeSpan[] sizes = text.getSpans(index, index + 1, AbsoluteSizeSpan.class);
        if (sizes.length > 0) {
            style.fontSize = sizes[sizes.length - 1].getSize();
        }
        ForegroundColorSpan[] colors = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        if (colors.length > 0) {
            style.color = colors[colors.length - 1].getForegroundColor();
        }
        return style;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the constructor too, before this class is set up.
        Editable text = getText();
        if (text == null || selStart < 0) {
            return;
        }
        if (text.length() > 0) {
            int index = selStart == selEnd ? Math.max(0, selStart - 1) : selStart;
            if (index < text.length()) {
                fontStyle = styleAt(text, index);
            }
        }
        if (onSelectChangeListener != null) {
            if (fontStyle != null) {
                onSelectChangeListener.onFontStyleChang(fontStyle);
            }
            onSelectChangeListener.onSelect(selStart, selEnd);
        }
    }

    public interface OnSelectChangeListener {
        void onFontStyleChang(FontStyle style);

        void onSelect(int start, int end);
    }
}
