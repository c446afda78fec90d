package com.elrivia.ysb.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.CommonContent;

import java.util.Locale;

/**
 * @function 语言工具: the app's language pack ("zh-CN" or "en"), kept under "language" in the
 * preferences, and the locale the resources are shown in.
 */
public class LanguageUtils {

    public static final String CHINESE = "zh-CN";
    public static final String ENGLISH = "en";

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * The chosen language pack, or, before one was chosen, the system's: Chinese for a Chinese
     * system, English for any other.
     */
    public static String getDefaultLanguage(Context context) {
        String language = null;
        try {
            language = SharedPreferenceUtil.getValue("language");
        } catch (Exception ignored) {
            // the preferences are not there yet: fall back to the system language
        }
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        Locale locale = context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
        return locale != null && "zh".equals(locale.getLanguage()) ? CHINESE : ENGLISH;
    }

    /**
     * Switches the app to the language pack and keeps it; screens opened from now on show it. The
     * given screen's resources are left as they are: every screen opened in the same language
     * shares them, so changing them in place would give those screens the new words and the
     * screens opened after a switch back the old ones.
     */
    public static void changeLanguage(Activity activity, String languagePack) {
        onlyChangeLanguage(activity.getApplication(), languagePack);
    }

    /**
     * Keeps the language pack and switches the app's resources to it (open screens keep theirs).
     */
    public static void onlyChangeLanguage(Application application, String languagePack) {
        if (TextUtils.isEmpty(languagePack)) {
            return;
        }
        SharedPreferenceUtil.push("language", languagePack);
        CommonContent.Param.LANGUAGE = languagePack;
        updateResources(application, languagePack);
    }

    /**
     * The context to give a screen before it shows anything, so its resources come in the chosen
     * language.
     */
    public static Context setLocal(Context context) {
        Locale locale = toLocale(getDefaultLanguage(context));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The English short name of a month number ("1" gives "Jan"); anything else comes back as it was.
     */
    public static String FormatMonth(String month) {
        try {
            int index = Integer.parseInt(month.trim());
            if (index >= 1 && index <= 12) {
                return MONTHS[index - 1];
            }
        } catch (Exception ignored) {
            // not a month number
        }
        return month;
    }

    private static void updateResources(Context context, String languagePack) {
        Locale locale = toLocale(languagePack);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale toLocale(String languagePack) {
        if (CHINESE.equalsIgnoreCase(languagePack) || "zh".equalsIgnoreCase(languagePack)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if (TextUtils.isEmpty(languagePack)) {
            return Locale.ENGLISH;
        }
        return Locale.forLanguageTag(languagePack);
    }
}
