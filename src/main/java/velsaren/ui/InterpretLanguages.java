/*
 * Maps an interpretation language type to a LanguageLayoutItem holding its display name and
 * drawable IDs. buildLanguageList refills one shared static list with fixed entries on every call.
 * findLanguage searches that freshly built list first, then falls back to the channels the native
 * SDK reports and builds an item from the match. The rebuild and the first search both hold the
 * class lock; the SDK fallback runs outside it.
 */
package velsaren.ui;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;

import conference.model.LanguageLayoutItem;

import java.util.ArrayList;
import java.util.List;

import app.conference.util.AppUtils;

public class InterpretLanguages {

    /**
     * buildLanguageList returns this same object, so a reference kept from an earlier call is
     * cleared and refilled by the next call.
     */
    public static List<LanguageLayoutItem> languages = new ArrayList<>();


    /**
     * Returns the built-in item, otherwise one made from SDK channel info, otherwise null; each
     * call rebuilds the list, so labels are read afresh.
     */
    public static LanguageLayoutItem findLanguage(ConfSupportLanguageType languageType) {
        // This takes the same lock as the synchronized static buildLanguageList, so another thread
        // cannot clear the list mid-loop.
        synchronized (InterpretLanguages.class) {
            List<LanguageLayoutItem> languageList = buildLanguageList();
            for (LanguageLayoutItem item : languageList) {
                if (item.getLanguage() == languageType) {
                    return item;
                }
            }
        }
        List<ConfLanguageChannelInfo> simuInterpret = NativeSDK.getConfStateApi().getConfSimuInterpret();
        if (simuInterpret != null) {
            for (ConfLanguageChannelInfo languageChannelInfo : simuInterpret) {
                if (languageChannelInfo == null) continue;
                ConfSupportLanguageType code = languageChannelInfo.getLanguageCode();
                if (code == languageType) {
                    // The name comes from the SDK channel, and the drawables are shared generic
                    // backgrounds, with 0 where built-in entries pass an attendee-list drawable.
                    LanguageLayoutItem languageItem = new LanguageLayoutItem(
                            languageType, languageChannelInfo.getLanguageName(), R.drawable.velsaren_language_in_meeting_background,
                            R.drawable.velsaren_language_list_background, 0, R.drawable.velsaren_language_dark_background
                    );
                    // Only these SDK-built items get a tag, the channel abbreviation, and the
                    // checked flag; built-in items are returned untouched.
                    languageItem.setTag(languageChannelInfo.getAbbreviation());
                    languageItem.setChecked(true);
                    // The item is new on each call and is never added to languages, so repeated
                    // lookups give distinct instances and the shared list stays at its sixteen
                    // entries.
                    return languageItem;
                }
            }
        }

        // Reached when neither source has the type, including when the SDK returns no channel
        // list.
        return null;
    }

    /**
     * Returns the shared list itself, not a copy, holding sixteen entries: original audio first,
     * then fifteen languages in a fixed order.
     */
    public synchronized static List<LanguageLayoutItem> buildLanguageList() {
        // The field is public and not final, so it may have been set to null; a fresh list
        // replaces it.
        if (languages == null) {
            languages = new ArrayList<>();
        }
        // Clearing first keeps the size at sixteen; without it a second call would leave
        // thirty-two entries.
        languages.clear();
        // The original-audio entry reuses one drawable in three of its four slots; every other
        // entry has four per-language drawables.
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN, AppUtils.getContext().getString(R.string.velsaren_original_audio),
                R.drawable.velsaren_original_audio, R.drawable.velsaren_original_audio_list, R.drawable.velsaren_original_audio, R.drawable.velsaren_original_audio));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_CN, AppUtils.getContext().getString(R.string.velsaren_chinese),
                R.drawable.velsaren_ch_in_meeting, R.drawable.velsaren_ch_list, R.drawable.velsaren_ch_attendee_list, R.drawable.velsaren_ch_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN, AppUtils.getContext().getString(R.string.velsaren_english),
                R.drawable.velsaren_en_in_meeting, R.drawable.velsaren_en_list, R.drawable.velsaren_en_attendee_list, R.drawable.velsaren_en_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_FR, AppUtils.getContext().getString(R.string.velsaren_french),
                R.drawable.velsaren_fr_in_meeting, R.drawable.velsaren_fr_list, R.drawable.velsaren_fr_attendee_list, R.drawable.velsaren_fr_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_DE, AppUtils.getContext().getString(R.string.velsaren_german),
                R.drawable.velsaren_de_in_meeting, R.drawable.velsaren_de_list, R.drawable.velsaren_de_attendee_list, R.drawable.velsaren_de_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_RU, AppUtils.getContext().getString(R.string.velsaren_russian),
                R.drawable.velsaren_ru_in_meeting, R.drawable.velsaren_ru_list, R.drawable.velsaren_ru_attendee_list, R.drawable.velsaren_ru_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ES, AppUtils.getContext().getString(R.string.velsaren_spanish),
                R.drawable.velsaren_es_in_meeting, R.drawable.velsaren_es_list, R.drawable.velsaren_es_attendee_list, R.drawable.velsaren_es_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_PT, AppUtils.getContext().getString(R.string.velsaren_portuguese),
                R.drawable.velsaren_pt_in_meeting, R.drawable.velsaren_pt_list, R.drawable.velsaren_pt_attendee_list, R.drawable.velsaren_pt_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_JA, AppUtils.getContext().getString(R.string.velsaren_japanese),
                R.drawable.velsaren_jp_in_meeting, R.drawable.velsaren_jp_list, R.drawable.velsaren_jp_attendee_list, R.drawable.velsaren_jp_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_KO, AppUtils.getContext().getString(R.string.velsaren_korean),
                R.drawable.velsaren_kr_in_meeting, R.drawable.velsaren_kr_list, R.drawable.velsaren_kr_attendee_list, R.drawable.velsaren_kr_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_AR, AppUtils.getContext().getString(R.string.velsaren_arabic),
                R.drawable.velsaren_ar_in_meeting, R.drawable.velsaren_ar_list, R.drawable.velsaren_ar_attendee_list, R.drawable.velsaren_ar_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_IT, AppUtils.getContext().getString(R.string.velsaren_italian),
                R.drawable.velsaren_it_in_meeting, R.drawable.velsaren_it_list, R.drawable.velsaren_it_attendee_list, R.drawable.velsaren_it_dark));

        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TH, AppUtils.getContext().getString(R.string.velsaren_thai),
                R.drawable.velsaren_th_in_meeting, R.drawable.velsaren_th_list, R.drawable.velsaren_th_attendee_list, R.drawable.velsaren_th_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ID, AppUtils.getContext().getString(R.string.velsaren_indonesian),
                R.drawable.velsaren_id_in_meeting, R.drawable.velsaren_id_list, R.drawable.velsaren_id_attendee_list, R.drawable.velsaren_id_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_MS, AppUtils.getContext().getString(R.string.velsaren_malay),
                R.drawable.velsaren_ms_in_meeting, R.drawable.velsaren_ms_list, R.drawable.velsaren_ms_attendee_list, R.drawable.velsaren_ms_dark));
        languages.add(new LanguageLayoutItem(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_TR, AppUtils.getContext().getString(R.string.velsaren_turkish),
                R.drawable.velsaren_tr_in_meeting, R.drawable.velsaren_tr_list, R.drawable.velsaren_tr_attendee_list, R.drawable.velsaren_tr_dark));
        return languages;
    }

}
