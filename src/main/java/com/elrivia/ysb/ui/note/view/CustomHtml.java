package com.elrivia.ysb.ui.note.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts note text between Spanned and HTML, keeping what the note editor sets and what
 * android.text.Html loses on the way back: font size (span style font-size in px, read as dp),
 * color, background color, bold, italic, underline and strike-through. Line breaks are br tags;
 * p and div end a line. The flags are accepted for Html's signature and not used.
 */
public class CustomHtml {

    private static final Pattern TOKEN = Pattern.compile("<(/?)([a-zA-Z0-9]+)([^>]*)>|&(#?[a-zA-Z0-9]+);");
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

    private CustomHtml() {
    }

    public static String toHtml(Spanned text, int flags) {
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        int end = text.length();
        int next;
        for (int i = 0; i < end; i = next) {
            next = text.nextSpanTransition(i, end, CharacterStyle.class);
            CharacterStyle[] spans = text.getSpans(i, next, CharacterStyle.class);
            List<String> closes = new ArrayList<>();
            for (CharacterStyle span : spans) {
                // A zero-length span or one that does not cover this run adds nothing.
                if (text.getSpanStart(span) > i || text.getSpanEnd(span) < next || text.getSpanStart(span) == text.getSpanEnd(span)) {
                    continue;
                }
                String tag = openTag(span);
                if (tag != null) {
                    out.append(tag);
                    closes.add(0, closeTag(span));
                }
            }
            escape(out, text, i, next);
            for (String close : closes) {
                out.append(close);
            }
        }
        return out.toString();
    }

    private static String openTag(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            if (style == Typeface.BOLD) {
                return "<b>";
            } else if (style == Typeface.ITALIC) {
                return "<i>";
            } else if (style == Typeface.BOLD_ITALIC) {
                return "<b><i>";
            }
            return null;
        } else if (span instanceof UnderlineSpan) {
            return "<u>";
        } else if (span instanceof StrikethroughSpan) {
            return "<s>";
        } else if (span instanceof ForegroundColorSpan) {
            return String.format(Locale.US, "<span style=\"color:#%06X\">", 0xFFFFFF & ((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof BackgroundColorSpan) {
            return String.format(Locale.US, "<span style=\"background-color:#%06X\">", 0xFFFFFF & ((BackgroundColorSpan) span).getBackgroundColor());
        } else if (span instanceof AbsoluteSizeSpan) {
            return String.format(Locale.US, "<span style=\"font-size:%dpx\">", ((AbsoluteSizeSpan) span).getSize());
        }
        return null;
    }

    private static String closeTag(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            return style == Typeface.BOLD ? "</b>" : style == Typeface.ITALIC ? "</i>" : "</i></b>";
        } else if (span instanceof UnderlineSpan) {
            return "</u>";
        } else if (span instanceof StrikethroughSpan) {
            return "</s>";
        }
        return "</span>";
    }

    private static void escape(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c == '"') {
                out.append("&quot;");
            } else if (c == '\n') {
                out.append("<br>");
            } else if (c == ' ' && i + 1 < end && text.charAt(i + 1) == ' ') {
                out.append("&nbsp;");
            } else {
                out.append(c);
            }
        }
    }

    public static Spanned fromHtml(String source, int flags) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (TextUtils.isEmpty(source)) {
            return out;
        }
        List<Open> stack = new ArrayList<>();
        Matcher m = TOKEN.matcher(source);
        int last = 0;
        while (m.find()) {
            out.append(source, last, m.start());
            last = m.end();
            if (m.group(4) != null) {
                out.append(entity(m.group(4)));
                continue;
            }
            String name = m.group(2).toLowerCase(Locale.US);
            boolean closing = !m.group(1).isEmpty();
            if ("br".equals(name)) {
                out.append('\n');
            } else if (!closing) {
                if (!m.group(3).trim().endsWith("/")) {
                    stack.add(new Open(name, m.group(3), out.length()));
                }
            } else {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).name.equals(name)) {
                        Open open = stack.remove(i);
                        apply(out, open, out.length());
                        if (("p".equals(name) || "div".equals(name)) && out.length() > 0) {
                            out.append('\n');
                        }
                        break;
                    }
                }
            }
        }
        out.append(source, last, source.length());
        // Tags left open run to the end.
        for (int i = stack.size() - 1; i >= 0; i--) {
            apply(out, stack.get(i), out.length());
        }
        // A closing paragraph leaves one line break too many at the end.
        if (out.length() > 0 && out.charAt(out.length() - 1) == '\n' && source.trim().matches("(?s).*</(p|div)>$")) {
            out.delete(out.length() - 1, out.length());
        }
        return out;
    }

    private static void apply(SpannableStringBuilder out, Open open, int end) {
        if (open.start >= end) {
            return;
        }
        switch (open.name) {
            case "b":
            case "strong":
                span(out, new StyleSpan(Typeface.BOLD), open.start, end);
                break;
            case "i":
            case "em":
                span(out, new StyleSpan(Typeface.ITALIC), open.start, end);
                break;
            case "u":
                span(out, new UnderlineSpan(), open.start, end);
                break;
            case "s":
            case "strike":
            case "del":
                span(out, new StrikethroughSpan(), open.start, end);
                break;
            default:
                break;
        }
        String color = attr(open.attrs, "color");
        if (color != null) {
            Integer c = color(color);
            if (c != null) {
                span(out, new ForegroundColorSpan(c), open.start, end);
            }
        }
        String style = attr(open.attrs, "style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = declaration.substring(0, colon).trim().toLowerCase(Locale.US);
                String value = declaration.substring(colon + 1).trim();
                if ("color".equals(key)) {
                    Integer c = color(value);
                    if (c != null) {
                        span(out, new ForegroundColorSpan(c), open.start, end);
                    }
                } else if ("background-color".equals(key) || "background".equals(key)) {
                    Integer c = color(value);
                    if (c != null) {
                        span(out, new BackgroundColorSpan(c), open.start, end);
                    }
                } else if ("font-size".equals(key)) {
                    String number = value.replaceAll("[^0-9.]", "");
                    if (!number.isEmpty()) {
                        span(out, new AbsoluteSizeSpan(Math.round(Float.parseFloat(number)), true), open.start, end);
                    }
                } else if ("text-decoration".equals(key)) {
                    if (value.contains("line-through")) {
                        span(out, new StrikethroughSpan(), open.start, end);
                    }
                    if (value.contains("underline")) {
                        span(out, new UnderlineSpan(), open.start, end);
                    }
                } else if ("font-weight".equals(key) && ("bold".equals(value) || value.startsWith("7"))) {
                    span(out, new StyleSpan(Typeface.BOLD), open.start, end);
                } else if ("font-style".equals(key) && "italic".equals(value)) {
                    span(out, new StyleSpan(Typeface.ITALIC), open.start, end);
                }
            }
        }
    }

    private static void span(SpannableStringBuilder out, Object span, int start, int end) {
        out.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static String attr(String attrs, String name) {
        Matcher m = ATTR.matcher(attrs);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
            }
        }
        return null;
    }

    private static Integer color(String value) {
        try {
            return Color.parseColor(value.trim()) | 0xFF000000;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String entity(String name) {
        switch (name) {
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "amp":
                return "&";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return " ";
            default:
                if (name.startsWith("#")) {
                    try {
                        int code = name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X')
                                ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                        return new String(Character.toChars(code));
                    } catch (IllegalArgumentException e) {
                        return "&" + name + ";";
                    }
                }
                return "&" + name + ";";
        }
    }

    private static class Open {
        final String name;
        final String attrs;
        final int start;

        Open(String name, String attrs, int start) {
            this.name = name;
            this.attrs = attrs;
            this.start = start;
        }
    }
}
