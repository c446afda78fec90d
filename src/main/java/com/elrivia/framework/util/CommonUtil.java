package com.elrivia.framework.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.elrivia.ysb.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具
 */
public class CommonUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 屏幕尺寸（px）：x 为宽，y 为高
     */
    public static Point getDeviceSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int Dp2Px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 把图片以 JPEG 格式保存到目录下
     *
     * @param dir      目录，不存在时创建
     * @param fileName 文件名
     * @return 保存的文件，保存失败时该文件已删除
     */
    public static File saveBitmapFile(Bitmap bitmap, File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * 复制文字到剪贴板并提示
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text == null ? "" : text));
        ToastUtil.showToast(R.string.str_copy_tip);
    }

    /**
     * 时长（毫秒）转为 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    public static String timeParse(long duration) {
        long totalSeconds = duration / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    /**
     * 在内容前加上高亮的标签，内容中的 HTML 标记照常解析
     *
     * @param tag     标签，如 "#备注#"
     * @param content 内容
     */
    public static Spanned dealHtmlString(String tag, String content) {
        String html = "<font color='#1aad19'>" + TextUtils.htmlEncode(tag == null ? "" : tag) + "</font>"
                + (content == null ? "" : content.replace("\n", "<br/>"));
        return Html.fromHtml(html);
    }

    /**
     * 名字的最后一个汉字（用作头像上的字），没有汉字时取最后一个字符
     */
    public static String getLastChineseCharacter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String trimmed = name.trim();
        for (int i = trimmed.length() - 1; i >= 0; i--) {
            char c = trimmed.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return String.valueOf(c);
            }
        }
        return trimmed.isEmpty() ? "" : trimmed.substring(trimmed.length() - 1);
    }

    /**
     * 是否为合法的邮箱地址
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 把文字中出现的关键字（不区分大小写）标为指定颜色
     */
    public static CharSequence matcherSearchTitle(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 去掉字符串末尾的空白（含全角空格）
     */
    public static String rightTrim(String text) {
        if (text == null) {
            return null;
        }
        int end = text.length();
        while (end > 0 && (Character.isWhitespace(text.charAt(end - 1)) || text.charAt(end - 1) == '\u3000')) {
            end--;
        }
        return text.substring(0, end);
    }
}
