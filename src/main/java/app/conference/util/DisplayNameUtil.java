/*
 * Chooses which of a person's names to show in the meeting UI by matching a cached language tag
 * against a plain name, a Chinese alias and an English alias. getLanguageTag reads the saved app
 * language and falls back to the system locale only when that locale is Simplified Chinese or
 * English. pickDisplayName stores that tag in the shared static cachedLanguage on first use. Each
 * typed getter pulls the three name fields from one model, returns an empty string for a null
 * model, and delegates to pickDisplayName. refreshLanguageTag must run after a language change,
 * because the cache is otherwise never reread.
 */
package app.conference.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;
import com.huawei.hwmsdk.model.result.TransferChairManResultInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;

import java.util.Locale;

import app.confinfo.AttendeeDetail;
import app.confinfo.ConfAccessInfo;
import app.confinfo.InviteInfo;
import app.spelling.ChineseSpelling;
import app.util3.LanguageUtil;

public class DisplayNameUtil {
    /**
     * Null until the first pickDisplayName or refreshLanguageTag call fills it; every getter in
     * this class then reads the same value.
     */
    public static String cachedLanguage; // 缓存的语言标识，如zh-cn、zh-hk

    /**
     * A saved tag takes precedence over the system locale, and the result is lowercased with the
     * English locale so checks such as startsWith("zh") ignore case.
     */
    @NonNull
    public static String getLanguageTag() {
        String language = LanguageUtil.getSavedLanguage(AppUtils.getApplication());
        if (TextUtils.isEmpty(language)) {
            String curLanguage = LanguageUtil.getSystemLocale(AppUtils.getApplication()).toString();
            // The system locale is used only when it is exactly Simplified Chinese ("zh_CN") or
            // starts with "en"; any other system locale leaves the language value unchanged.
            if (Locale.SIMPLIFIED_CHINESE.toString().equals(curLanguage) || curLanguage.startsWith("en")) {
                language = curLanguage;
            }
        }
        return language.toLowerCase(Locale.ENGLISH);
    }

    /**
     * 根据用户id获取用户显示简要名称
     */
    public static String getUserDisplayNameById(int userId) {
        // Looks the attendee up in the live conference state; an id the SDK does not know yields
        // an empty string instead of a name.
        AttendeeInfo info = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        if (info == null) {
            return "";
        }
        return getDisplayName(info);
    }

    /**
     * 按当前语言在名称与中英文别名中选择显示名称
     */
    public static String pickDisplayName(String name, String cn, String en) {
        // Fills the cache only once, so later language changes are ignored until
        // refreshLanguageTag runs.
        if (null == cachedLanguage) {
            cachedLanguage = getLanguageTag();
        }

        // Only mainland Simplified Chinese tags take the Chinese alias. For example, "zh_cn"
        // passes, while "zh-hk", "zh-tw", "zh-hant" and other regional or traditional tags fall
        // through to the English check and, if that fails, return the plain name.
        boolean forCh = cachedLanguage.startsWith("zh") && !cachedLanguage.contains("hant");
        forCh = forCh && !cachedLanguage.contains("tw"); // 台湾中文
        forCh = forCh && !cachedLanguage.contains("hk"); // 香港中文
        forCh = forCh && !cachedLanguage.contains("mo"); // 澳门中文
        forCh = forCh && !cachedLanguage.contains("sg"); // 新加坡中文

        if (forCh) {
            // An empty Chinese alias falls back to the plain name, never to the English alias.
            if (!TextUtils.isEmpty(cn)) {
                return cn;
            }
            return name;
        }

        // A tag such as "en-us" shows the English alias when it is non-empty; every other language
        // gets the plain name.
        boolean forEn = cachedLanguage.toLowerCase(Locale.ENGLISH).startsWith("en");
        if (forEn && !TextUtils.isEmpty(en)) {
            return en;
        }
        return name;
    }

    /**
     * 根据用户id获取用户显示全称
     */
    public static String getUserFullNameById(int userId) {
        AttendeeInfo info = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        if (info == null) {
            return "";
        }
        return getFullDisplayName(info);
    }

    /**
     * 生成字幕信息数据
     */
    public static String buildSubtitleText(@NonNull RealTimeSubtitle subtitle) {
        StringBuilder stringBuilder = new StringBuilder();
        // Nothing is built unless the subtitle carries a voiceprint, so a subtitle without one
        // yields an empty string.
        if (subtitle.getIsExistVoicePrint()) {
            String speakerName;
            // A recognized speaker is labelled from the user alias pair, otherwise from the
            // speaker alias pair. Both helpers pass an empty plain name, so the label is empty
            // when the language picks neither alias.
            if (subtitle.getIsRecognize()) {
                // 用户名
                speakerName = getUserNameText(subtitle);
            } else {
                // 说话人名
                speakerName = getSpeakerNameText(subtitle);
            }
            // The voiceprint name goes in parentheses after the label: a label "Li" and a
            // voiceprint name "Wang" give "Li (Wang)".
            String voicePrintName = getSubtitleDisplayName(subtitle);
            if (!TextUtils.isEmpty(speakerName)) {
                stringBuilder.append(speakerName);
            }
            String companyName = "";
            if (!TextUtils.isEmpty(companyName)) {
                stringBuilder.append(" ");
                stringBuilder.append(companyName);
            }
            if (!TextUtils.isEmpty(voicePrintName)) {
                stringBuilder.append(" ");
                stringBuilder.append("(");
                stringBuilder.append(voicePrintName);
                stringBuilder.append(")");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 获取求助人名称
     */
    public static String getAskerDisplayName(@Nullable AskHelpParam askHelpParam) {
        return askHelpParam == null ? "" : pickDisplayName(askHelpParam.getAskerName(), askHelpParam.getAskerAliasCN(), askHelpParam.getAskerAliasEN());
    }

    /**
     * 获取参会人名称
     */
    public static String getDisplayName(@Nullable AttendeeBaseInfo attendeeInfo) {
        return attendeeInfo == null ? "" : pickDisplayName(attendeeInfo.getName(), attendeeInfo.getAliasCN(), attendeeInfo.getAliasEN());
    }

    /**
     * 获取消息发送人名称
     */
    public static String getSenderDisplayName(@Nullable ConfMessageInfo confMessageInfo) {
        return confMessageInfo == null ? "" : pickDisplayName(confMessageInfo.getSenderName(), confMessageInfo.getSenderAliasCN(), confMessageInfo.getSenderAliasEN());
    }

    /**
     * 获取说话人名称
     */
    public static String getSpeakerDisplayName(@Nullable ConfSpeaker confSpeaker) {
        return confSpeaker == null ? "" : pickDisplayName(confSpeaker.getName(), confSpeaker.getAliasCN(), confSpeaker.getAliasEN());
    }

    /**
     * 获取与会者名称
     */
    public static String getNameDisplayName(@Nullable NameInfo nameInfo) {
        return nameInfo == null ? "" : pickDisplayName(nameInfo.getName(), nameInfo.getAliasCN(), nameInfo.getAliasEN());
    }

    /**
     * 获取字幕名称
     */
    public static String getSubtitleDisplayName(@Nullable RealTimeSubtitle subtitle) {
        return subtitle == null ? "" : pickDisplayName(subtitle.getName(), subtitle.getAliasCN(), subtitle.getAliasEN());
    }

    /**
     * 获取流信息名称
     */
    public static String getVideoStatsDisplayName(@Nullable VideoStatsInfo videoStatsInfo) {
        return videoStatsInfo == null ? "" : pickDisplayName(videoStatsInfo.getName(), videoStatsInfo.getAliasCN(), videoStatsInfo.getAliasEN());
    }

    /**
     * 获取我的入会别名
     */
    public static String getEntryDisplayName(@Nullable InviteInfo inviteInfo) {
        // The candidates are the invite's name, its display name in the Chinese slot and its phone
        // in the English slot, so an English UI shows the phone when one is set.
        return inviteInfo == null ? "" : pickDisplayName(inviteInfo.getName(), inviteInfo.getDisplayName(), inviteInfo.getPhone());
    }

    /**
     * 获取群组名称
     */
    public static String getGroupDisplayName(@Nullable ConfAccessInfo confAccessInfo) {
        // The slots are filled with token, URL and title. A mainland Chinese UI shows the URL when
        // it is non-empty, an English UI shows the title, and otherwise the token is shown.
        return confAccessInfo == null ? "" : pickDisplayName(confAccessInfo.getToken(), confAccessInfo.getUrl(), confAccessInfo.getTitle());
    }

    /**
     * 获取指定人名称
     */
    public static String getTargetDisplayName(@Nullable AttendeeDetail attendeeDetail) {
        return attendeeDetail == null ? "" : pickDisplayName(attendeeDetail.getName(), attendeeDetail.getAliasCn(), attendeeDetail.getAliasEn());
    }

    /**
     * 获取主持人移交新主持人名称
     */
    public static String getNewChairDisplayName(@Nullable TransferChairManResultInfo chairNewInfo) {
        return chairNewInfo == null ? "" : pickDisplayName(chairNewInfo.getNewChairName(), chairNewInfo.getNewChairAliasCN(), chairNewInfo.getNewChairAliasEN());
    }

    /**
     * 获取参会人全称
     */
    public static String getFullDisplayName(@Nullable AttendeeBaseInfo attendeeInfo) {
        // Passes the language-chosen display name to ChineseSpelling.getSpellingSafe with an empty
        // fallback; a null attendee short-circuits to an empty string.
        return attendeeInfo == null ? "" : ChineseSpelling.getSpellingSafe(getDisplayName(attendeeInfo), "");
    }

    /**
     * 获取字幕说话人名称
     */
    public static String getSpeakerNameText(@Nullable RealTimeSubtitle subtitle) {
        return subtitle == null ? "" : pickDisplayName("", subtitle.getSpeakerCN(), subtitle.getSpeakerEN());
    }

    /**
     * 获取字幕用户名称
     */
    public static String getUserNameText(@Nullable RealTimeSubtitle subtitle) {
        // As with the speaker text, the result is empty whenever the language selects neither
        // alias or the selected alias is empty.
        return subtitle == null ? "" : pickDisplayName("", subtitle.getUserCN(), subtitle.getUserEN());
    }

    /**
     * 重新读取并缓存语言标识
     */
    public static void refreshLanguageTag() {
        // Call this after the app language changes so that later pickDisplayName calls see the new
        // tag.
        cachedLanguage = getLanguageTag();
    }
}
