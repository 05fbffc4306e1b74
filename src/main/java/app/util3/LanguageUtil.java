/*
 * Resolves which language the app should use and applies it to a Context. A tag saved under the
 * selected_language preference wins. Without one, the system locale is used, narrowed by
 * getSystemLocale to simplified Chinese or Locale.getDefault() and then by checkSupportLanguage to
 * zh or en. setLocale and attachBaseContext save the tag and build a Configuration carrying its
 * Locale: on API 24 and later as a new Context, before that by updating the existing Resources in
 * place. Helpers also map locales to the fixed tags zh-CN and en-US.
 */
package app.util3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.log3.CrashReporter;

import java.util.ArrayList;
import java.util.IllformedLocaleException;
import java.util.List;
import java.util.Locale;

public class LanguageUtil {
    public static final String TAG = "LanguageUtil";


    public static String checkSupportLanguage(String language) {
        // Only zh and en are accepted, compared in lower case. An accepted value keeps its
        // original case, so "ZH" stays "ZH", while null, "" or "fr" all give "en".
        List<String> supportLanguageList = new ArrayList<>();
        supportLanguageList.add("zh");
        supportLanguageList.add("en");
        if (TextUtils.isEmpty(language) || !(supportLanguageList.contains(language.toLowerCase(Locale.ENGLISH)))) {
            CrashReporter.reportInfo(TAG, "[method:checkSupportLanguage] return default language. language = english");
            language = Locale.ENGLISH.getLanguage();
        }
        return language;
    }

    public static String getLanguage3(Context context) {
        if (context == null) return null;
        // A saved value is returned as stored, without the zh/en check, which applies only to the
        // system fallback.
        String language = getSavedLanguage(context);
        if (TextUtils.isEmpty(language)) {
            CrashReporter.reportInfo(TAG, "[method:getLanguage] " +
                    "get language from preference is null, so get it from system language.");
            Locale locale = getSystemLocale(context);
            language = checkSupportLanguage(locale.getLanguage());
        }
        return language;
    }

    /**
     * 获取正确的语言
     *
     * @param context
     * @return
     */
    public static Locale getLocale(Context context) {
        // A tag the builder rejects, such as a saved en_US with an underscore, is logged and
        // replaced by the system locale; a null context yields null through getSystemLocale.
        String lang = getLanguage3(context);
        if (lang != null) {
            try {
                return new Locale.Builder().setLanguageTag(lang).build();
            } catch (IllformedLocaleException e) {
                CrashReporter.reportInfo(TAG, e.toString());
            }
        }
        return getSystemLocale(context);
    }

    /**
     * 保存的数据都是水橙格式，比如en-US，需要进行相关转换
     *
     * @param context
     * @return
     */
    public static Locale getLocaleFromTag(Context context, String langTag) {
        // Computed up front so it can be returned both for an empty tag and for one the builder
        // rejects.
        Locale locale = getSystemLocale(context);
        if (TextUtils.isEmpty(langTag)) return locale;
        try {
            locale = new Locale.Builder().setLanguageTag(langTag).build();
        } catch (IllformedLocaleException e) {
            CrashReporter.reportInfo(TAG, e.toString());
        }
        return locale;
    }

    public static String getSavedLanguage(Context context) {
        String selectedLanguage = PreferenceUtils.getString("mjet_preferences",
                "selected_language",
                "", context);
        CrashReporter.reportInfo(TAG, "[method:getSystemLanguage] selectedLanguage = " + selectedLanguage);
        if (TextUtils.isEmpty(selectedLanguage)) {
            // Null and empty both come back as "", the value attachBaseContext tests for.
            return "";
        }
        return selectedLanguage;
    }

    public static Locale getSavedLocale(Context context) {
        String savedLang = PreferenceUtils.getString("mjet_preferences", "selected_language", "", context);
        // Underscores become hyphens, so a saved en_US is read as the tag en-US.
        savedLang = savedLang.replace("_", "-");
        if (TextUtils.isEmpty(savedLang)) return getSystemLocale(context);
        return Locale.forLanguageTag(savedLang);
    }

    /**
     * 获取grs语言，地区
     * @param context
     * @return
     */
    public static String getSystemLanguageTag(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the process default list is tried before the context's configuration,
            // the reverse of getSystemLocale's order.
            if (LocaleList.getDefault() != null && LocaleList.getDefault().size() > 0) {
                locale = LocaleList.getDefault().get(0);
            } else {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            }
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        if (locale != null) {
            String languageCode = locale.getLanguage();
            String countryCode = locale.getCountry();
            // Both parts must be non-empty: en_US gives "en-US", while a locale with no country,
            // such as plain en, falls through to "zh-CN".
            if (!(TextUtils.isEmpty(languageCode) || TextUtils.isEmpty(countryCode))) {
                return languageCode + "-" + countryCode;
            }
        }
        return "zh-CN";
    }

    public static Locale getSystemLocale(Context context) {
        if (null == context) {
            return null;
        }
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The configuration's locales are preferred; LocaleList.getDefault is used only when
            // that list is empty.
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            if (!localeList.isEmpty()) {
                locale = localeList.get(0);
            }
            if (locale == null) {
                localeList = LocaleList.getDefault();
                if (!localeList.isEmpty()) {
                    locale = localeList.get(0);
                    CrashReporter.reportInfo(TAG, "LocaleList.getDefault() locale = " + locale);
                }
            }
        } else {
            locale = context.getResources().getConfiguration().locale;
            CrashReporter.reportInfo(TAG, "getSystemLocale below Android N locale = " + locale);
        }
        if(locale==null) {
            CrashReporter.reportInfo(TAG, "getSystemLocale return default " + Locale.getDefault());
            return Locale.getDefault();
        }
        // only simplified Chinese (not Hant) maps to SIMPLIFIED_CHINESE, anything else falls back to the default locale
        String locale1 = locale.getLanguage() + "_" + locale.getCountry();
        // Example: zh_CN gives SIMPLIFIED_CHINESE; zh-Hant-CN fails the hant check and en_US fails
        // the string match, so both return Locale.getDefault().
        if (Locale.SIMPLIFIED_CHINESE.toString().equals(locale1) && !locale.toLanguageTag().toLowerCase(Locale.ENGLISH).contains("hant")) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Applies the saved language to the given context; the context is returned unchanged
     * when no language has been saved
     *
     * @param base
     * @return context with the saved language applied
     */
    public static Context attachBaseContext(Context base) {
        CrashReporter.reportInfo(TAG, "enter onAttach");
        // With nothing saved, the base context is used unchanged; otherwise getLanguage3 returns
        // the saved value, and setLocale writes it back before applying it.
        if ("".equals(LanguageUtil.getSavedLanguage(base))) {
            return base;
        } else {
            return setLocale(base, LanguageUtil.getLanguage3(base));
        }
    }

    public static void saveLanguage(String selectedLocale, Context context) {
        if (TextUtils.isEmpty(selectedLocale)) {
            CrashReporter.reportInfo(TAG, "[method:saveSystemLanguage] saveSystemLanguage is null.");
            return;
        }
        PreferenceUtils.saveStringValue("mjet_preferences",
                "selected_language",
                selectedLocale, context);

        CrashReporter.reportInfo(TAG, "[method:saveLanguage] selectedLanguage = " + selectedLocale);
    }

    /**
     * 保存 Locale，并将 Locale 设置到 Context 中去
     *
     * @param selectedLocale
     * @param context
     * @return
     */
    public static Context setLocale(Context context, String selectedLocale) {
        CrashReporter.reportInfo(TAG, "setLocale language: " + selectedLocale);
        // Saving comes first; an empty tag skips saving but is still applied, and getLocaleFromTag
        // then falls back to the system locale.
        saveLanguage(selectedLocale, context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateConfigurationApi24(context, selectedLocale);
        } else {
            return updateConfigurationLegacy(context, selectedLocale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateConfigurationApi24(Context context, String language) {
        Locale locale = getLocaleFromTag(context, language);
        // The configuration is copied, so the context's own Resources stay unchanged and only the
        // returned Context carries the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Context updateConfigurationLegacy(Context context, String language) {

        Locale locale = getLocaleFromTag(context, language);
        Resources resources = context.getResources();
        // Here the live configuration object is changed and pushed back with updateConfiguration,
        // so the same context and everything sharing its Resources see the new locale.
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    public static String localeToTag(Locale locale){
        if(locale==null){
            return "en-US";
        }
        // Any tag starting with zh, including zh-TW or zh-Hant, maps to zh-CN; everything else,
        // and null, maps to en-US.
        if(locale.toLanguageTag().startsWith("zh")) {
            return "zh-CN";
        }
        return "en-US";
    }
}
