/*
 * Narrows participant lists for display: a keyword search over display name, a spelled-out form of
 * the name and number, plus in-place removal of attendees by state. The keyword methods return a
 * new list, while the removal methods change the list they are given through its iterator, so that
 * list must support removal. toPinyinText feeds the name search, and abbreviateText shortens long
 * text for display.
 */
package app.avatar;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.conference.util.DisplayNameUtil;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.spelling.ChineseSpelling;
import app.util3.StringUtil;

import conference.model.ParticipantOption;

public class ParticipantFilter {
    public static final String TAG = "ParticipantFilterUtil";

    /**
     * Takes a raw list so options and attendees can be mixed. Null input gives an empty list, and
     * an empty keyword gives a copy of the whole list.
     */
    public static List<AttendeeInfo> filterParticipantsByKeyword(List stringList, CharSequence charSequence) {// 过滤包含关键字的与会人
        if (null == stringList) {
            return Collections.emptyList();
        }
        if (TextUtils.isEmpty(charSequence)) {
            return new ArrayList<>(stringList);
        }
        // The keyword and each name are uppercased with the English locale, so "al" matches
        // "Alice"; numbers are compared with the uppercased keyword as is.
        String keyword = charSequence.toString().toUpperCase(Locale.ENGLISH);
        List resultList = new ArrayList<>();
        for (Object comparisonStr : stringList) {
            // Options are always kept, whatever the keyword; entries that are neither options nor
            // AttendeeInfo are dropped.
            if (comparisonStr instanceof ParticipantOption) {
                resultList.add(comparisonStr);
                continue;
            }
            if (comparisonStr instanceof AttendeeInfo) {
                AttendeeBaseInfo info = (AttendeeInfo) comparisonStr;
                if (info == null) {
                    continue;
                }
                String displayName = DisplayNameUtil.getDisplayName(info);
                String pinyinName = toPinyinText(displayName);

                boolean isNameContains =
                        displayName != null && displayName.toUpperCase(Locale.ENGLISH).contains(keyword);
                boolean isPinyinContains =
                        pinyinName != null && pinyinName.toUpperCase(Locale.ENGLISH).contains(keyword);
                boolean isNumberContains = info.getNumber() != null && info.getNumber().contains(keyword);

                if (isNameContains || isPinyinContains || isNumberContains) {
                    resultList.add(info);
                }
            }
        }
        return resultList;
    }

    /**
     * Same matching as filterParticipantsByKeyword for a typed list; null entries are skipped, and
     * the original element is added to the result.
     */
    public static List<AttendeeInfo> filterAttendeesByKeyword(List<AttendeeInfo> stringList, CharSequence charSequence) {// 过滤包含关键字的与会人
        if (null == stringList) {
            return Collections.emptyList();
        }
        if (TextUtils.isEmpty(charSequence)) {
            return new ArrayList<>(stringList);
        }
        String keyword = charSequence.toString().toUpperCase(Locale.ENGLISH);
        List<AttendeeInfo> resultList = new ArrayList<>();
        for (AttendeeInfo comparisonStr : stringList) {
            AttendeeBaseInfo info = comparisonStr;
            if (info == null) {
                continue;
            }
            String displayName = DisplayNameUtil.getDisplayName(info);
            String pinyinName = toPinyinText(displayName);

            boolean isNameContains =
                    displayName != null && displayName.toUpperCase(Locale.ENGLISH).contains(keyword);
            boolean isPinyinContains =
                    pinyinName != null && pinyinName.toUpperCase(Locale.ENGLISH).contains(keyword);
            boolean isNumberContains = info.getNumber() != null && info.getNumber().contains(keyword);

            if (isNameContains || isPinyinContains || isNumberContains) {
                resultList.add(comparisonStr);
            }
        }
        return resultList;
    }

    /**
     * Runs only when the UI is set to hide attendees who have left; otherwise the list is left as
     * it is.
     */
    public static void removeLeftParticipants(List<AttendeeInfo> attendeeBaseInfoList) {
        if(!ConfUI.isHideAttendeeHasLeftConf()) {
            return;
        }

        if( attendeeBaseInfoList == null) {
            return;
        }
        Iterator<AttendeeInfo> iterator = attendeeBaseInfoList.iterator();
        while (iterator.hasNext()) {
            AttendeeInfo next = iterator.next();
            if (next.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED) {
                CrashReporter.reportInfo(TAG, " filterParticipantInfos remove " + " " + next.getAccountId());
                iterator.remove();
            }
        }
    }

    /**
     * Removes everyone whose state is not in-conference; when isTransfer is false, the local user
     * is removed too.
     */
    public static void filterOnlineAttendees(List<AttendeeInfo> attendeeBaseInfoList, boolean isTransfer) {// 过滤会议状态不为IN_CONF的与会人，isTransfer为false时也过滤自己
        if (attendeeBaseInfoList == null) {
            return;
        }
        Iterator<AttendeeInfo> iterator = attendeeBaseInfoList.iterator();
        while (iterator.hasNext()) {
            AttendeeInfo next = iterator.next();
            if (next.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF
                    || (!isTransfer && next.getIsSelf())) {
                CrashReporter.reportInfo(TAG, " filterOnlineAttendees remove " + " " + next.getAccountId());
                iterator.remove();
            }
        }
    }

    /**
     * Null or empty input is returned as it is; non-Chinese characters are copied unchanged.
     */
    public static String toPinyinText(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char key = name.charAt(i);
            if (ChineseSpelling.isChinese(key)) {
                // Only the first of the comma-separated spellings is used for each character.
                strBuilder.append(ChineseSpelling.getSpellingSafe(String.valueOf(key), ",").split(",")[0]);
            } else {
                strBuilder.append(key);
            }
        }
        return strBuilder.toString();
    }

    /**
     * Blank or null text gives an empty string, and text shorter than 14 characters is returned
     * unchanged.
     */
    public static String abbreviateText(String text) {
        if (!StringUtil.isBlankOrNull(text)) {
            // 当 text 长度小于 14 时，直接返回原 text
            if (text.length() < 14) {
                return text;
            }

            // 获取 text 前五个字和后五个字
            String start = text.substring(0, 5);
            // Example: "ABCDEFGHIJKLMNOP" (16 characters) becomes "ABCDE...LMNOP", the first five
            // and last five characters around three dots.
            String end = text.substring(text.length() - 5);

            // 拼接起来，形成缩略文本
            String processedText = start + "..." + end;
            CrashReporter.reportInfo(TAG, "processText start. processedText = " + processedText);

            return processedText;
        } else {
            return "";
        }
    }
}
