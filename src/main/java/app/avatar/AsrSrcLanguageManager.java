/*
 * Tracks which source language the user speaks for conference speech recognition, keeping the
 * saved choice in line with the languages the SDK reports for the current conference. The SDK
 * state callbacks reload supportedLanguages and then call refreshLanguage, which turns the saved
 * preference (or the Chinese fallback) into an SDK call. The conference-end callback empties the
 * list again. The UI-facing methods read that same list and the shared LANGUAGE_RES_IDS table to
 * build menu items, display names and reverse lookups. Saving writes only the preference;
 * saveSpeakingLanguage only records a click event.
 */
package app.avatar;

import android.text.TextUtils;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.util3.PreferenceUtils;

public class AsrSrcLanguageManager {
    /**
     * Maps each language type to its display-name string resource. A type missing here has no
     * name: getLanguageName returns empty, getLanguageItems skips it, and findLanguageTypeByName
     * can never return it.
     */
    public static final Map<ConfSupportLanguageType, Integer> LANGUAGE_RES_IDS = new HashMap<ConfSupportLanguageType, Integer>() {
        {
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_CN, R.string.velsaren_chinese);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN, R.string.velsaren_english);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_FR, R.string.velsaren_french);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_DE, R.string.velsaren_german);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_RU, R.string.velsaren_russian);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ES, R.string.velsaren_spanish);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_PT, R.string.velsaren_portuguese);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_JA, R.string.velsaren_japanese);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_KO, R.string.velsaren_korean);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_AR, R.string.velsaren_arabic);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_IT, R.string.velsaren_italian);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TH, R.string.velsaren_thai);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ID, R.string.velsaren_indonesian);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_MS, R.string.velsaren_malay);
            put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TR, R.string.velsaren_turkish);
        }
    };

    /**
     * The nested Holder class is initialized on first access, so the single shared instance is
     * created lazily when getInstance is first called.
     */
    public static final class Holder {
        public static final AsrSrcLanguageManager INSTANCE = new AsrSrcLanguageManager();

        public static AsrSrcLanguageManager getInstance() {
            return INSTANCE;
        }
    }

    public static AsrSrcLanguageManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Filled by loadSupportedLanguages and emptied when the conference ends. Every supported
     * check, fallback and menu item reads this one list, so it stays empty until registerCallbacks
     * has been called and a state callback has fired.
     */
    public final List<ConfSupportLanguageType> supportedLanguages = new ArrayList<>();

    public AsrSrcLanguageManager() {
        CrashReporter.reportInfo("AsrSrcLanguageManager", " AsrSrcLanguageManager : " + this);
    }

    /**
     * Both triggers reload the list before refreshing, so the saved choice is checked against this
     * conference's languages. A false value does nothing and leaves the list as it was.
     */
    public final ConfStateNotifyCallback stateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfIsSimuInterpretOpenedChanged(boolean isOpen) {
            if (isOpen) {
                loadSupportedLanguages();
                refreshLanguage();
            }
        }

        @Override
        public void onConfIsSupportSubtitleChanged(boolean isSupported) {
            if (isSupported) {
                loadSupportedLanguages();
                refreshLanguage();
            }
        }
    };

    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR confObserverResult, String message, ConfEndInfo endInfo) {
            // Empties the list at conference end, so the next conference cannot match a language
            // left over from this one.
            clearSupportedLanguages();
        }
    };

    /**
     * Until this runs, no callback reloads the list, and every language counts as unsupported.
     */
    public void registerCallbacks() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * Example: the saved value is English, but the list holds only Chinese and Japanese, so
     * Chinese is sent to the SDK. If the list has no Chinese either, nothing is sent.
     */
    public void refreshLanguage() {
        ConfSupportLanguageType languageType = ConfSupportLanguageType.enumOf(getSavedLanguageValue());
        if (!isLanguageSupported(languageType)) {
            languageType = getDefaultLanguage();
        }
        if (isLanguageSupported(languageType)) {
            setAsrSrcLanguage(languageType);
        }
    }

    public final void loadSupportedLanguages() {
        List<ConfLanguageChannelInfo> results = NativeSDK.getConfStateApi().getConfSubtitleLanguageSrc();
        // A null or empty SDK result keeps the previous list instead of clearing it.
        if (results == null || results.isEmpty()) {
            return;
        }
        supportedLanguages.clear();
        for (ConfLanguageChannelInfo result : results) {
            // Entries without a language code are dropped. Duplicates are kept in the order the
            // SDK gave them.
            if (result.getLanguageCode() == null) {
                continue;
            }
            supportedLanguages.add(result.getLanguageCode());
        }
    }

    /**
     * Uses the same saved-then-Chinese fallback as refreshLanguage. It returns an empty string
     * instead of calling the SDK when neither language is supported or the chosen one has no name
     * resource.
     */
    public String getCurrentLanguageName() {
        ConfSupportLanguageType type = ConfSupportLanguageType.enumOf(getSavedLanguageValue());
        if (!isLanguageSupported(type)) {
            type = getDefaultLanguage();
        }

        String languageName = "";
        if (isLanguageSupported(type)) {
            Integer resId = LANGUAGE_RES_IDS.get(type);
            if (resId != null) {
                languageName = AppUtils.getContext().getString(resId);
            }
        }
        return languageName;
    }

    public void setAsrSrcLanguage(ConfSupportLanguageType languageType) {
        if (languageType == null) {
            CrashReporter.reportWarning("AsrSrcLanguageManager", " setAsrSrcLanguage : languageType is null ");
            return;
        }
        // The SDK result is only logged, so a failure changes no state here.
        SDKERR result = NativeSDK.getConfCtrlApi().setAsrSrcLanguage(languageType);
        CrashReporter.reportInfo("AsrSrcLanguageManager",
                " setAsrSrcLanguage : languageType = " + languageType + ", sdkerr:" + result);
    }

    public List<PopWindowItem> getLanguageItems() {
        List<PopWindowItem> items = new ArrayList<>();

        // Items follow the SDK list order, minus ORIGIN, INVALID and unnamed types, so an item's
        // position need not match its index in getSupportedLanguages.
        List<ConfSupportLanguageType> types = getSupportedLanguages();
        if (types == null) {
            return items;
        }
        for (ConfSupportLanguageType type : types) {
            // Skip invalid enum values
            if (type == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN
                    || type == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_INVALID) {
                continue;
            }
            String option = getLanguageName(type);
            if (option == null || option.isEmpty()) {
                continue;
            }
            items.add(new PopWindowItem(AppUtils.getApplication(), option));
        }
        return items;
    }

    public String getLanguageName(ConfSupportLanguageType type) {
        Integer resId = LANGUAGE_RES_IDS.get(type);
        // Returns empty for null or unmapped types, because HashMap lookups accept a null key.
        return resId == null ? "" : AppUtils.getContext().getString(resId);
    }

    /**
     * Compares against strings resolved in the current context, so a name captured under a
     * different locale finds no match and yields null.
     */
    public ConfSupportLanguageType findLanguageTypeByName(String name) {
        if (name == null || TextUtils.isEmpty(name)) {
            return null;
        }
        for (Map.Entry<ConfSupportLanguageType, Integer> entry : LANGUAGE_RES_IDS.entrySet()) {
            Integer resId = entry.getValue();
            if (name.equals(AppUtils.getContext().getString(resId))) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns the live field rather than a copy, so callers see later reloads and clears.
     */
    public List<ConfSupportLanguageType> getSupportedLanguages() {
        return supportedLanguages;
    }

    /**
     * Chinese is used only as a fallback, and only when the SDK list also contains it.
     */
    public final ConfSupportLanguageType getDefaultLanguage() {
        return ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_CN;
    }

    /**
     * ORIGIN and INVALID never count as supported, even when the SDK reports them.
     */
    public boolean isLanguageSupported(ConfSupportLanguageType languageType) {
        // Skip invalid enum values
        if (languageType == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN
                || languageType == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_INVALID) {
            return false;
        }
        return languageType != null && supportedLanguages.contains(languageType);
    }

    /**
     * The preference holds the enum's integer value, which enumOf turns back into a type. If
     * nothing was saved, 1 is returned.
     */
    public int getSavedLanguageValue() {
        return PreferenceUtils.getInt("mjet_preferences",
                "asr_src_language",
                1,
                AppUtils.getApplication());
    }

    public void saveAsrSrcLanguageType(ConfSupportLanguageType languageType) {
        CrashReporter.reportInfo("AsrSrcLanguageManager", " saveAsrSrcLanguageType : " + languageType);
        // A null type is stored as 1, the same value getSavedLanguageValue returns when nothing is
        // set.
        int value = languageType == null ? 1 : languageType.getValue();
        PreferenceUtils.saveIntValue("mjet_preferences",
                "asr_src_language",
                value, AppUtils.getApplication());
    }

    /**
     * Records only a user-click event carrying the chosen type; it neither saves the preference
     * nor calls the SDK. Errors from the JSON put or the provider are logged and swallowed.
     */
    public void saveSpeakingLanguage(ConfSupportLanguageType languageType) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", languageType);
            Injection.getNotificationProvider().addUserClick("subtitle_setting_page", "myself_speaking_language", object);
        } catch (Exception e) {
            CrashReporter.reportWarning("AsrSrcLanguageManager", " JSON Exception : " + e);
        }
    }

    public final void clearSupportedLanguages() {
        supportedLanguages.clear();
    }
}
