package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.elrivia.ysb.ui.note.view.CustomHtml;
import com.elrivia.ysb.ui.note.view.FontStylePanelView;
import com.elrivia.ysb.ui.note.view.RichEditText;
import com.elrivia.ysb.ui.note.vo.FontStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The note editor's rules: typed text takes the chosen style, a style applies to the selection
 * only, the cursor reports the style of the text before it, and a note's HTML keeps every style
 * the editor sets (size and colour included) on its way to the server and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoteEditorTest {

    private Activity activity;
    private RichEditText editText;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        editText = new RichEditText(activity);
        activity.setContentView(editText);
        FontStyle style = new FontStyle();
        style.fontSize = 16;
        style.color = Color.BLACK;
        editText.initFontStyle(style);
    }

    private static boolean bold(Spanned text, int index) {
        for (StyleSpan span : text.getSpans(index, index + 1, StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) return true;
        }
        return false;
    }

    @Test
    public void boldAppliesToTheSelectionOnlyAndTheCursorReportsIt() {
        editText.getText().insert(0, "note");
        List<FontStyle> reported = new ArrayList<>();
        editText.setOnSelectChangeListener(new RichEditText.OnSelectChangeListener() {
            @Override
            public void onFontStyleChang(FontStyle style) {
                reported.add(style.copy());
            }

            @Override
            public void onSelect(int start, int end) {
            }
        });
        editText.setSelection(1, 3);
        editText.setBold(true);
        Spanned text = editText.getText();
        assertFalse(bold(text, 0));
        assertTrue(bold(text, 1));
        assertTrue(bold(text, 2));
        assertFalse(bold(text, 3));
        // typed text was given the editor's size
        assertEquals(16, text.getSpans(0, 1, AbsoluteSizeSpan.class)[0].getSize());

        editText.setSelection(3);
        FontStyle atCursor = reported.get(reported.size() - 1);
        assertTrue(atCursor.isBold);
        assertEquals(16, atCursor.fontSize);
        editText.setSelection(1);
        assertFalse(reported.get(reported.size() - 1).isBold);
    }

    @Test
    public void unboldingTheMiddleKeepsBothEnds() {
        editText.getText().insert(0, "abcd");
        editText.setSelection(0, 4);
        editText.setBold(true);
        editText.setSelection(1, 3);
        editText.setBold(false);
        Spanned text = editText.getText();
        assertTrue(bold(text, 0));
        assertFalse(bold(text, 1));
        assertFalse(bold(text, 2));
        assertTrue(bold(text, 3));
    }

    @Test
    public void htmlKeepsBoldSizeAndColourBothWays() {
        SpannableStringBuilder text = new SpannableStringBuilder("Dose <5 mg\nthen rest");
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(22, true), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(0xFFCD4D36), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String html = CustomHtml.toHtml(text, 0);
        assertTrue(html, html.startsWith("<b>Dose</b> "));
        assertTrue(html, html.contains("&lt;5 mg"));

        Spanned back = CustomHtml.fromHtml(html, 0);
        assertEquals("Dose <5 mg\nthen rest", back.toString());
        assertTrue(bold(back, 0));
        assertFalse(bold(back, 5));
        assertEquals(22, back.getSpans(6, 7, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(0xFFCD4D36, back.getSpans(6, 7, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(0, back.getSpans(12, 13, ForegroundColorSpan.class).length);
    }

    @Test
    public void htmlOfOtherEditorsReadsParagraphsAndEntities() {
        Spanned text = CustomHtml.fromHtml("<p dir=\"ltr\">a&amp;b<br>c</p><p><span style=\"text-decoration:line-through;\">d</span></p>", 0);
        assertEquals("a&b\nc\nd", text.toString());
        assertEquals("", CustomHtml.fromHtml(null, 0).toString());
    }

    @Test
    public void stylePanelReportsEachToggleAndShowsAStyleWithoutReporting() {
        FontStylePanelView panel = new FontStylePanelView(activity);
        List<String> calls = new ArrayList<>();
        panel.setOnFontStyleSelectListener(new FontStylePanelView.OnFontStyleSelectListener() {
            public void setBold(boolean on) { calls.add("bold " + on); }
            public void setItalic(boolean on) { calls.add("italic " + on); }
            public void setUnderline(boolean on) { calls.add("underline " + on); }
            public void setStreak(boolean on) { calls.add("streak " + on); }
            public void setBackground(boolean on) { calls.add("background " + on); }
        });
        panel.getChildAt(0).performClick();
        panel.getChildAt(0).performClick();
        FontStyle style = new FontStyle();
        style.isStreak = true;
        panel.initFontStyle(style);
        panel.getChildAt(3).performClick();
        assertEquals(List.of("bold true", "bold false", "streak false"), calls);
    }
}
