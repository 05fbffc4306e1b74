/*
 * Holds the app's real-time conference subtitle state in one process-wide instance, driven by
 * three SDK notification callbacks that registerCallbacks must attach. Each incoming live subtitle
 * updates the last speaker and display text. Final subtitles also go into a three-slot queue, and
 * each subtitle with content is passed to every SubtitleListener. Record notifications are
 * deduplicated by message id, turned into ConfFileInfo entries and announced to listeners. The
 * target language is chosen from the languages the conference offers and a saved preference; it is
 * subscribed through the SDK only while in a conference, then persisted. A named timer logs and
 * clears received record ids every few seconds, and conference connect and end events clear the
 * collected state.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.TargetLanguageType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.CommonConfig;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;
import com.huawei.hwmsdk.model.result.SubtitleRecordInfo;

import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.util3.NamedTimer;
import app.util3.PreferenceUtils;
import conference.model.ConfFileInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitlesManager {

    /**
     * Gives each target language the string resource for its display name.
     * SUBTITLE_LANGUAGE_DEFAULT has no entry, so its label is the "no translation" fallback, and
     * any name that matches nothing maps back to it.
     */
    public static final Map<TargetLanguageType, Integer> LANGUAGE_NAME_RES;
    /**
     * Turns languages reported by the conference into subscribable target languages. The origin
     * language becomes SUBTITLE_LANGUAGE_DEFAULT, and a reported type missing from this map is
     * dropped by fetchSupportedLanguages.
     */
    public static final Map<ConfSupportLanguageType, TargetLanguageType> SUPPORT_TO_TARGET_LANGUAGE;

    private static final String TAG = "SubtitlesManager";
    /**
     * Preference file shared by the saved subtitle language and the new-feature remind flag.
     */
    private static final String PREFS_CAMERA = "mjet_preferences";
    private static final String STR_SUBTITLES_LANG = "subtitles_language";
    private static final String SUBTITLE_STATUS = "status";
    private static final String SUBTITLE_NEW_REMIND = "subtitle_new_remind";
    /**
     * Values sent under the "status" key by reportUiClick: "1" for open and "0" for closed.
     */
    private static final String SUBTITLE_STATUS_SHOW = "1";
    private static final String SUBTITLE_STATUS_HIDE = "0";

    /**
     * Milliseconds used as both the first delay and the repeat period of the logging timer, so
     * buffered ids reach the log about every five seconds while subtitles are open.
     */
    private static final long SUBTITLES_INTERVA = 5000L;
    private static final String SUBTITLES_TIMER_NAME = "HWMReceiveSubtitlesTimer";

    /**
     * Returned as a read-only view by getSupportedLanguages whenever the conference has not
     * supplied a non-empty list. The order is no-translation, Chinese, English, and that is the
     * order the language menu shows.
     */
    public static final List<TargetLanguageType> DEFAULT_LANGUAGES;

    /**
     * History handed to listeners with every update. setSubtitles replaces it wholesale and reset
     * clears it in place; no method in this class appends to it.
     */
    public List<RealTimeSubtitle> subtitles = new ArrayList<>();

    /**
     * Copy-on-write, so a listener can add or remove listeners while a notification loop runs
     * without a ConcurrentModificationException. Iteration follows registration order.
     */
    public final CopyOnWriteArrayList<SubtitleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Records built by addSubtitleRecord in arrival order. getSubtitleRecords returns this same
     * list.
     */
    public final List<ConfFileInfo> subtitleRecords = new ArrayList<>();
    /**
     * Message ids that have already become records; addSubtitleRecord checks it to drop
     * duplicates. It is cleared together with subtitleRecords so the two stay in step.
     */
    public final List<String> receivedMsgIds = new ArrayList<>();

    /**
     * Ids kept only for periodic logging. The list is synchronized because record callbacks add to
     * it while the timer task drains it in logReceivedSubtitleIds.
     */
    public final List<String> receivedIds = Collections.synchronizedList(new ArrayList<>());

    /**
     * Null while no logging is scheduled. startReceiveTimer and stopReceiveTimer keep at most one
     * timer alive.
     */
    public NamedTimer receiveTimer = null;

    /**
     * Set as soon as enableSubtitle is called, before the SDK answers, so it reflects the request
     * rather than the SDK outcome.
     */
    public boolean subtitleOpen;
    /**
     * Last support state seen by stateCallback. Only a change from false to true triggers a
     * language reload.
     */
    public boolean subtitleSupported;
    /**
     * Speaker label and content of the latest non-null subtitle. Both are updated even when the
     * content is empty.
     */
    public String lastSourceText;
    public String lastDisplayText;

    /**
     * Keeps the three most recent final subtitles. enqueueFinalSubtitle evicts the oldest when the
     * queue is full.
     */
    public final ArrayBlockingQueue<RealTimeSubtitle> finalSubtitleQueue = new ArrayBlockingQueue<>(3);
    /**
     * Null or empty means getSupportedLanguages falls back to DEFAULT_LANGUAGES.
     */
    public List<TargetLanguageType> supportedLanguages;
    /**
     * Decides whether getSubtitleContent reads the original message or the translated one.
     */
    public TargetLanguageType currentLanguage = TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT;

    public final ConfStateNotifyCallback stateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfIsSupportSubtitleChanged(boolean isSupportSubtitle) {
            // When the corporate switch is off, all state is wiped and subtitleSupported stays
            // false. A later notification after the switch turns on therefore still counts as a
            // change.
            if (!isRealTimeSubtitleEnabled()) {
                CrashReporter.reportInfo(TAG, "onConfIsSupportSubtitleChanged is not Support RealTimeSubtitle.");
                reset();
                return;
            }
            CrashReporter.reportInfo(TAG, "onConfIsSupportSubtitleChanged:" + isSupportSubtitle);
            // Repeated notifications with the same value do nothing. A change to false leaves
            // supportedLanguages untouched.
            if (subtitleSupported != isSupportSubtitle) {
                subtitleSupported = isSupportSubtitle;
                if (isSupportSubtitle) {
                    reloadLanguage();
                }
            }
        }
    };

    public final ConfCtrlNotifyCallback ctrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onRealTimeSubtitleInfoNotify(RealTimeSubtitle realTimeSubtitle) {
            if (realTimeSubtitle != null) {
                // Both texts are stored before the emptiness check, so an empty subtitle still
                // blanks lastDisplayText.
                lastSourceText = DisplayNameUtil.getSubtitleDisplayName(realTimeSubtitle);
                lastDisplayText = getSubtitleContent(realTimeSubtitle);
                // A subtitle with no content in the current language, for example a null
                // translation while a target is set, is neither queued nor sent to listeners.
                if (!TextUtils.isEmpty(lastDisplayText)) {
                    enqueueFinalSubtitle(realTimeSubtitle);
                    notifySubtitleListeners(realTimeSubtitle);
                }
            } else {
                CrashReporter.reportWarning(TAG, "onRealTimeSubtitleInfoNotify realTimeSubtitle is null!");
            }
        }

        @Override
        public void onSubtitleRecordNotify(SubtitleRecordInfo subtitleInfo) {
            if (subtitleInfo == null || subtitleInfo.getRealTimeSubtitle() == null) {
                CrashReporter.reportWarning(TAG, "subtitleInfo or realTimeSubtitle is null!");
                return;
            }
            // The id joins the logging buffer before deduplication, so duplicate ids still appear
            // in the periodic log.
            receivedIds.add(subtitleInfo.getMsgId());
            addSubtitleRecord(subtitleInfo);
        }
    };

    public final ConfMgrNotifyCallback mgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            CrashReporter.reportInfo(TAG, "onConfConnectedNotify");
            // Records and duplicate-check ids left from an earlier conference are dropped on
            // connect. Stopping the timer also flushes any buffered ids to the log.
            subtitleRecords.clear();
            receivedMsgIds.clear();
            stopReceiveTimer();
        }

        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo) {
            reset();
        }
    };

    /**
     * 单例内部类
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call. JVM class initialisation makes that creation happen once across threads.
         */
        public static final SubtitlesManager instance = new SubtitlesManager();

        public static SubtitlesManager getInstance() {
            return instance;
        }
    }

    /**
     * 获取实例
     *
     * @return 单例
     */
    public static SubtitlesManager getInstance() {
        return InstanceHolder.getInstance();
    }

    static {
        DEFAULT_LANGUAGES = new ArrayList<TargetLanguageType>() {
            {
                add(TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT);
                add(TargetLanguageType.SUBTITLE_LANGUAGE_CN);
                add(TargetLanguageType.SUBTITLE_LANGUAGE_EN);
            }
        };
    }

    static {
        LANGUAGE_NAME_RES = new HashMap<TargetLanguageType, Integer>() {
            {
                put(TargetLanguageType.SUBTITLE_LANGUAGE_CN, R.string.velsaren_chinese);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_EN, R.string.velsaren_english);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_GE, R.string.velsaren_german);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_FR, R.string.velsaren_french);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_RU, R.string.velsaren_russian);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_JA, R.string.velsaren_japanese);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_KO, R.string.velsaren_korean);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_ES, R.string.velsaren_spanish);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_PT, R.string.velsaren_portuguese);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_AR, R.string.velsaren_arabic);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_IT, R.string.velsaren_italian);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_TH, R.string.velsaren_thai);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_ID, R.string.velsaren_indonesian);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_MS, R.string.velsaren_malay);
                put(TargetLanguageType.SUBTITLE_LANGUAGE_TR, R.string.velsaren_turkish);
            }
        };
    }

    static {
        SUPPORT_TO_TARGET_LANGUAGE = new HashMap<ConfSupportLanguageType, TargetLanguageType>() {
            {
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN, TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_CN, TargetLanguageType.SUBTITLE_LANGUAGE_CN);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN, TargetLanguageType.SUBTITLE_LANGUAGE_EN);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_FR, TargetLanguageType.SUBTITLE_LANGUAGE_FR);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_DE, TargetLanguageType.SUBTITLE_LANGUAGE_GE);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_RU, TargetLanguageType.SUBTITLE_LANGUAGE_RU);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ES, TargetLanguageType.SUBTITLE_LANGUAGE_ES);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_PT, TargetLanguageType.SUBTITLE_LANGUAGE_PT);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_JA, TargetLanguageType.SUBTITLE_LANGUAGE_JA);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_KO, TargetLanguageType.SUBTITLE_LANGUAGE_KO);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_AR, TargetLanguageType.SUBTITLE_LANGUAGE_AR);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_IT, TargetLanguageType.SUBTITLE_LANGUAGE_IT);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TH, TargetLanguageType.SUBTITLE_LANGUAGE_TH);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ID, TargetLanguageType.SUBTITLE_LANGUAGE_ID);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_MS, TargetLanguageType.SUBTITLE_LANGUAGE_MS);
                put(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TR, TargetLanguageType.SUBTITLE_LANGUAGE_TR);
            }
        };
    }

    /**
     * 构造
     */
    public SubtitlesManager() {
        CrashReporter.reportInfo(TAG, " new SubtitlesManager " + this);
    }

    /**
     * Builds the speaker label stored in a record. It uses DisplayNameUtil.buildSubtitleText and
     * falls back to the plain display name when that text is empty. Null input gives "".
     */
    public static String getSubtitleText(RealTimeSubtitle realTimeSubtitle) {
        if(realTimeSubtitle == null) {
            return  "";
        }
        String subtitlesText = DisplayNameUtil.buildSubtitleText(realTimeSubtitle);
        if (TextUtils.isEmpty(subtitlesText)) {
            subtitlesText = DisplayNameUtil.getSubtitleDisplayName(realTimeSubtitle);
        }
        return subtitlesText;
    }

    public List<ConfFileInfo> getSubtitleRecords() {
        return subtitleRecords;
    }

    public List<TargetLanguageType> getSupportedLanguages() {
        if (supportedLanguages != null && !supportedLanguages.isEmpty()) {
            return supportedLanguages;
        }
        // The view wraps the shared default list, so callers cannot change the defaults through
        // it.
        return Collections.unmodifiableList(DEFAULT_LANGUAGES);
    }

    /**
     * Makes one popup item per supported language in list order, skipping nulls. With
     * ignoreCnAndGe true, Chinese and German are left out. Example: with the defaults, the menu
     * holds only the "no translation" label and English.
     */
    public List<PopWindowItem> getLanguagePopItems(boolean ignoreCnAndGe) {
        List<PopWindowItem> items = new ArrayList<>();
        List<TargetLanguageType> languageTypes = SubtitlesManager.getInstance().getSupportedLanguages();
        for (TargetLanguageType languageType : languageTypes) {
            if (languageType == null) {
                continue;
            }
            if (ignoreCnAndGe
                    && (languageType == TargetLanguageType.SUBTITLE_LANGUAGE_CN ||
                    languageType == TargetLanguageType.SUBTITLE_LANGUAGE_GE)) {
                continue;
            }
            // Labels come from getLanguageDisplayName, so a selected label can be turned back into
            // a type with getLanguageFromDisplayName.
            items.add(new PopWindowItem(AppUtils.getContext(), getLanguageDisplayName(languageType)));
        }
        return items;
    }

    public List<RealTimeSubtitle> getSubtitles() {
        return subtitles;
    }

    public Queue<RealTimeSubtitle> getFinalSubtitleQueue() {
        return finalSubtitleQueue;
    }

    public String getSubtitleContent(RealTimeSubtitle realTimeSubtitle) {
        if (realTimeSubtitle == null) {
            return "";
        }
        // The original text is used when no translation target is set, and the translated text
        // otherwise. A null message becomes "" so callers can test it with TextUtils.isEmpty.
        String content = currentLanguage == TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT
                ? realTimeSubtitle.getOriginalMsg()
                : realTimeSubtitle.getTranslatedMsg();
        return content != null ? content : "";
    }

    public String getLanguageDisplayName(TargetLanguageType type) {
        // The fallback string is looked up on every call, even when a mapped name is returned.
        // Null, SUBTITLE_LANGUAGE_DEFAULT and any unmapped type all get it.
        String fallback = AppUtils.getApplication().getString(R.string.velsaren_auto_no_translation);
        if (type == null) {
            return fallback;
        }
        Integer resId = LANGUAGE_NAME_RES.get(type);
        return resId != null
                ? AppUtils.getApplication().getString(resId)
                : fallback;
    }

    public TargetLanguageType getLanguageFromDisplayName(String name) {
        if (TextUtils.isEmpty(name)) {
            return TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT;
        }
        // Reverse lookup that compares the localised name of each mapped language, so it works
        // only with names from the current locale. Unmatched names, including the "no translation"
        // label, return SUBTITLE_LANGUAGE_DEFAULT.
        for (Map.Entry<TargetLanguageType, Integer> entry : LANGUAGE_NAME_RES.entrySet()) {
            Integer resId = entry.getValue();
            if (AppUtils.getApplication().getString(resId).equals(name)) {
                return entry.getKey();
            }
        }
        return TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT;
    }

    public String getLastDisplayText() {
        return lastDisplayText;
    }

    public String getLastSourceText() {
        return lastSourceText;
    }

    public boolean isSubtitleOpen() {
        return subtitleOpen;
    }

    public void registerCallbacks() {
        // All three callbacks must be attached before any notification can reach this manager.
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(ctrlCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(mgrCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateCallback);
    }

    public void addListener(SubtitleListener listener) {
        // Duplicates are skipped so each listener receives each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SubtitleListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void enableSubtitle(boolean enable) {
        // The local flag changes before the SDK call. Only a confirmed open starts the logging
        // timer.
        setSubtitleOpen(enable);
        NativeSDK.getConfCtrlApi().openSubtitle(enable, new SdkCallbackWrapper<Boolean>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isOk) {
                CrashReporter.reportInfo(TAG, "openSubtitle onSuccess isOpen : " + enable);
                if (enable) {
                    startReceiveTimer();
                } else {
                    stopReceiveTimer();
                }
            }

            @Override
            public void onFailed(SDKERR sdkErr) {
                CrashReporter.reportWarning(TAG, "openSubtitle onFailed isOpen :" + enable + " error :" + sdkErr);
                // On failure the timer stops whichever state was requested.
                stopReceiveTimer();
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkErr) {

            }
        }));
    }

    /**
     * 保存字幕语言
     *
     * @param type 字幕语言
     */
    public void saveLanguagePreference(TargetLanguageType type) {
        CrashReporter.reportInfo(TAG, "setSubtitlesLanguage: " + type);
        // Null is stored as 0, the same value loadLanguagePreference returns when nothing has been
        // saved.
        PreferenceUtils.saveIntValue(PREFS_CAMERA, STR_SUBTITLES_LANG,
                type == null ? 0 : type.getValue(), AppUtils.getContext());
    }

    /**
     * 加载字幕语言
     *
     * @return 字幕语言值
     */
    public int loadLanguagePreference() {
        // refreshLanguage converts this int back to a type with TargetLanguageType.enumOf.
        return PreferenceUtils.getInt(PREFS_CAMERA, STR_SUBTITLES_LANG,
                0, AppUtils.getContext());
    }

    public void reloadLanguage() {
        refreshLanguage();
    }

    public void setTargetLanguage(TargetLanguageType targetLanguageType) {
        if (targetLanguageType == null) {
            CrashReporter.reportWarning(TAG, "targetLanguageType is null!");
            return;
        }
        SDKERR result = SDKERR.SDKERR_SUCCESS;
        // Outside a conference, no subscription is attempted and the result stays SDKERR_SUCCESS,
        // so the choice is only stored locally and persisted. Inside a conference, state changes
        // only if the SDK accepts the subscription.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            result = NativeSDK.getConfCtrlApi().subscribeSubtitleLang(targetLanguageType);
            CrashReporter.reportInfo(TAG, "subscribeSubtitleLang:" + targetLanguageType + ", result =" + result);
        }
        if (result == SDKERR.SDKERR_SUCCESS) {
            currentLanguage = targetLanguageType;
            saveLanguagePreference(targetLanguageType);
        }
    }

    public void setSubtitles(List<RealTimeSubtitle> list) {
        // Keeps the caller's list by reference. Listeners receive this same list in later updates,
        // and reset clears it in place.
        subtitles = list;
    }

    public void setSubtitleOpen(boolean open) {
        subtitleOpen = open;
    }

    public void markSubtitleNewRemindShown() {
        // Sets the remind-shown flag in the shared preference file.
        PreferenceUtils.saveBooleanValue(PREFS_CAMERA, SUBTITLE_NEW_REMIND, true, AppUtils.getContext());
    }

    /**
     * 清空内容
     */
    public void reset() {
        // Stopping the timer first also flushes buffered ids to the log. Listeners and
        // currentLanguage survive the reset, and clearing supportedLanguages puts
        // getSupportedLanguages back on the defaults.
        stopReceiveTimer();
        lastSourceText = null;
        lastDisplayText = null;
        subtitleOpen = false;
        subtitleSupported = false;
        subtitleRecords.clear();
        receivedMsgIds.clear();
        subtitles.clear();
        finalSubtitleQueue.clear();
        supportedLanguages = null;
    }

    public final void refreshLanguage() {
        // If the conference offers no languages, the saved language is subscribed without any
        // check.
        supportedLanguages = fetchSupportedLanguages();
        TargetLanguageType candidate = TargetLanguageType.enumOf(loadLanguagePreference());
        // Example: the conference offers [EN, FR] and the saved value maps to CN. CN is not
        // offered, so EN, the first entry, is saved and then subscribed.
        if (supportedLanguages != null && !supportedLanguages.isEmpty() && !supportedLanguages.contains(candidate)) {
            candidate = supportedLanguages.get(0);
            saveLanguagePreference(candidate);
        }
        setTargetLanguage(candidate);
    }

    public final List<TargetLanguageType> fetchSupportedLanguages() {
        List<TargetLanguageType> result = new ArrayList<>();
        // A null list gives an empty result, which getSupportedLanguages treats as a cue to use
        // the defaults. Null entries, null codes and codes missing from SUPPORT_TO_TARGET_LANGUAGE
        // are skipped.
        List<ConfLanguageChannelInfo> languages = NativeSDK.getConfStateApi().getConfSubtitleLanguageDst();
        if (languages == null) {
            return result;
        }
        for (ConfLanguageChannelInfo language : languages) {
            if (language == null || language.getLanguageCode() == null) {
                continue;
            }
            CrashReporter.reportInfo(TAG, "getConfSubtitleLanguageDst:" + language.getLanguageCode());
            TargetLanguageType target = toTargetLanguage(language.getLanguageCode());
            if (target != null) {
                result.add(target);
            }
        }
        return result;
    }

    public final TargetLanguageType toTargetLanguage(ConfSupportLanguageType type) {
        if (type == null) {
            return null;
        }
        return SUPPORT_TO_TARGET_LANGUAGE.get(type);
    }

    public boolean isSubtitleAvailable() {
        // Subtitles need both the conference's own support flag and the corporate switch.
        return NativeSDK.getConfStateApi().getConfIsSupportSubtitle() && isRealTimeSubtitleEnabled();
    }

    public boolean isRealTimeSubtitleEnabled() {
        // Scans the corporate common configs for the "corpEnableRealTimeSubtitle" key, and the
        // first match decides. Boolean.parseBoolean treats anything other than "true" (in any
        // case) as off. A missing config, an empty list or no matching key also mean off.
        CorpConfigParam info = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (info == null) {
            CrashReporter.reportInfo(TAG, "corpConfigParam is null");
            return false;
        }
        List<CommonConfig> commonConfigList = info.getCommonConfigs();
        if (commonConfigList == null || commonConfigList.isEmpty()) {
            CrashReporter.reportInfo(TAG, "commonConfigs is null or empty");
            return false;
        }
        for (CommonConfig commonConfig : commonConfigList) {
            if ("corpEnableRealTimeSubtitle".equals(commonConfig.getKey())) {
                return Boolean.parseBoolean(commonConfig.getValue());
            }
        }
        return false;
    }

    public final void notifySubtitleListeners(RealTimeSubtitle item) {
        // Every listener gets the new item together with the whole history list.
        for (SubtitleListener listener : listeners) {
            listener.onSubtitleUpdated(item, subtitles);
        }
    }

    public final void enqueueFinalSubtitle(@NonNull RealTimeSubtitle item) {
        // Partial, non-final subtitles are ignored.
        if (!item.getIsFinal()) {
            return;
        }
        // When the queue is full, offer fails, the oldest entry is polled and the item is offered
        // again. Example: a queue holding A, B, C becomes B, C, D after D arrives.
        if (!finalSubtitleQueue.offer(item)) {
            finalSubtitleQueue.poll();
            finalSubtitleQueue.offer(item);
        }
    }

    public final void addSubtitleRecord(SubtitleRecordInfo subtitleInfo) {
        if (receivedMsgIds.contains(subtitleInfo.getMsgId())) {
            CrashReporter.reportWarning(TAG, "duplicate message, msgId:" + subtitleInfo.getMsgId());
            return;
        }
        // Subtitle fields are packed into ConfFileInfo slots: user id into file type, message id
        // into name, speaker label into id, Chinese alias into local path, English alias into
        // remote path, current-language content into md5, and timestamp into size.
        ConfFileInfo confFileInfo = new ConfFileInfo();
        confFileInfo.setFileType(subtitleInfo.getRealTimeSubtitle().getUserId());
        confFileInfo.setName(subtitleInfo.getMsgId());
        confFileInfo.setId(getSubtitleText(subtitleInfo.getRealTimeSubtitle()));
        confFileInfo.setLocalPath(subtitleInfo.getRealTimeSubtitle().getAliasCN());
        confFileInfo.setRemotePath(subtitleInfo.getRealTimeSubtitle().getAliasEN());
        // Content is read in the language active when the record arrives, so later language
        // changes do not alter stored records.
        confFileInfo.setMd5(getSubtitleContent(subtitleInfo.getRealTimeSubtitle()));
        confFileInfo.setSize(subtitleInfo.getTimeStamp());
        subtitleRecords.add(confFileInfo);
        // The id is stored only after the record is added, so the check above blocks any repeat of
        // it.
        receivedMsgIds.add(subtitleInfo.getMsgId());
        notifyRecordAdded(confFileInfo);
    }

    public final void notifyRecordAdded(ConfFileInfo file) {
        for (SubtitleListener listener : listeners) {
            listener.onRecordAdded(file);
        }
    }

    public final void startReceiveTimer() {
        // Any running timer is stopped first, so repeated opens never leave two timers firing.
        stopReceiveTimer();
        CrashReporter.reportInfo(TAG, " createReceiveSubtitlesTimer ");
        receiveTimer = new NamedTimer(SUBTITLES_TIMER_NAME);
        receiveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                logReceivedSubtitleIds();
            }
        }, SUBTITLES_INTERVA, SUBTITLES_INTERVA);
    }

    public final void stopReceiveTimer() {
        CrashReporter.reportInfo(TAG, " stopReceiveSubtitlesTimer ");
        if (receiveTimer != null) {
            receiveTimer.cancel();
            receiveTimer = null;
        }
        // Flushes buffered ids even when no timer was running.
        logReceivedSubtitleIds();
    }

    public final void logReceivedSubtitleIds() {
        // Holding the list's lock across toArray and clear means an id added between the two is
        // not cleared without being logged.
        synchronized (receivedIds) {
            if (!receivedIds.isEmpty()) {
                CrashReporter.reportInfo(TAG, "receiveSubtitleIds:" + Arrays.toString(receivedIds.toArray()));
                receivedIds.clear();
            }
        }
    }

    /**
     * Callbacks are made from notifySubtitleListeners and notifyRecordAdded, in registration
     * order.
     */
    public interface SubtitleListener {
        void onSubtitleUpdated(RealTimeSubtitle update, List<RealTimeSubtitle> history);

        void onRecordAdded(ConfFileInfo file);
    }

    /**
     * 埋点
     */
    public void reportLanguageSelected(TargetLanguageType language) {
        JSONObject root = new JSONObject();
        try {
            // The language enum itself goes under "type". Catching Exception covers both JSON
            // errors and failures from the notification provider.
            root.put("type", language);
            Injection.getNotificationProvider().addUserClick("subtitle_setting_page", "select_subtitle_language", root);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " JSON Exception : " + e);
        }
    }

    /**
     * The "velsaren_" prefix is removed from the ui name to form the event id. Status is sent as
     * "1" for open and "0" for closed.
     */
    public void reportUiClick(String ui, boolean open) {
        JSONObject root = new JSONObject();
        try {
            root.put(SUBTITLE_STATUS, open ? SUBTITLE_STATUS_SHOW : SUBTITLE_STATUS_HIDE);
            // String.replace removes every occurrence of the prefix, not only a leading one.
            Injection.getNotificationProvider().addUserClick("InMeeting", ui.replace("velsaren_", ""), root);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClickWithStatus JSONException");
        }
    }
}
