package com.elrivia.ysb.ui.note.vo;

/**
 * The text style of a note editor at its cursor or selection: size in dp, ARGB color, and the
 * five toggles of the style panel.
 */
public class FontStyle {
    public int fontSize;
    public int color;
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    public boolean isBackground;

    public FontStyle copy() {
        FontStyle style = new FontStyle();
        style.fontSize = fontSize;
        style.color = color;
        style.isBold = isBold;
        style.isItalic = isItalic;
        style.isUnderline = isUnderline;
        style.isStreak = isStreak;
        style.isBackground = isBackground;
        return style;
    }
}
