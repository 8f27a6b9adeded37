/*
 * Applies a language choice to Android resource configuration. getLocale reads the stored user
 * language; changeLang compares it with the configuration's current language and, only when they
 * differ, builds a context with the new locale and wraps it. Both switching methods also set the
 * process-wide default Locale.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import com.SyneDor.SyneDor.preferences.AppPreferences;

import java.util.Locale;

public class FileManager {
    private static final String langTag = "langTag";
    private static final String langCode = "langCode";

    public static String getLocale(Context ctx) {
       // Reads the stored choice only; nothing here applies it.
       return AppPreferences.getUserLanguage(ctx);
    }

    public static void updateComponentConfiguration(Context context,String code) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = new Locale(code);
        // Changes the default Locale for the whole process, not just this context.
        Locale.setDefault(locale);
        // API 24 and later use setLocale; older releases assign the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        context.createConfigurationContext(configuration);
    }

    public static ContextWrapper changeLang(Context context, String lang) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale systemLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the first entry of the locale list is the primary locale.
            systemLocale = configuration.getLocales().get(0);
        } else {
            systemLocale = configuration.locale;
        }

        // An empty lang or one equal to the current language leaves the context as is; e.g. "de"
        // on an English configuration builds a German context.
        if (!lang.equals("") && !systemLocale.getLanguage().equals(lang)) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            // Reassigning context makes the returned wrapper carry the new configuration.
            context = context.createConfigurationContext(configuration);
        }
        return new ContextWrapper(context);
    }
}
