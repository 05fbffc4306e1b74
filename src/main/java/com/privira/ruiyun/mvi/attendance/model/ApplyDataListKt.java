/*
 * Static helpers that turn numeric codes on rule, process and vacation objects into unit labels.
 * The same class also joins attendance time descriptions into multi-line text and parses a
 * receive-content attachment JSON string into Attachment objects. Every helper reads only its
 * argument and holds no state. Each one dereferences its argument at once, so passing null throws
 * a NullPointerException. The four int constants name audit-result codes 0 to 3; no method here
 * reads them.
 */
package com.privira.ruiyun.mvi.attendance.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

public final class ApplyDataListKt {

    public static final int NO_RESULT = 0;
    public static final int PROCESS_PASS = 1;
    public static final int PROCESS_REJECT = 2;
    public static final int PROCESS_REVOKE = 3;

    /**
     * Returns true only when mustUploadAttachment is exactly 1. A null value, 0 or 2 all give
     * false.
     */
    public static final boolean getNeedFile(VacationRule rule) {
        Integer mustUploadAttachment = rule.getMustUploadAttachment();
        return mustUploadAttachment != null && mustUploadAttachment.intValue() == 1;
    }

    /**
     * Code 2 maps to "天" (day). Every other value, including null and 1, falls through to "小时"
     * (hour), so 3 also yields hours.
     */
    public static final String getVacationUnit(VacationRule rule) {
        Integer vacationApplyDurationUnit = rule.getVacationApplyDurationUnit();
        return vacationApplyDurationUnit != null && vacationApplyDurationUnit.intValue() == 2 ? "天" : "小时";
    }

    /**
     * Joins each time entry's description with "\n" between entries and none after the last. For
     * example, entries A, B and C give "A\nB\nC". A null list gives "". A null description is
     * written as the text "null", both through the string concatenation and through
     * StringBuilder.append.
     */
    public static final String getTimeDesc(AttendanceRule rule) {
        StringBuilder desc = new StringBuilder();
        List<AttendanceTimeList> attendanceTimeList = rule.getAttendanceTimeList();
        if (attendanceTimeList != null) {
            int index = 0;
            for (AttendanceTimeList item : attendanceTimeList) {
                int nextIndex = index + 1;
                // every description except the last is followed by a line break
                if (index < rule.getAttendanceTimeList().size() - 1) {
                    desc.append(item.getDescription() + "\n");
                } else {
                    desc.append(item.getDescription());
                }
                index = nextIndex;
            }
        }
        return desc.toString();
    }

    /**
     * Returns null, not an empty list, when the attachments string is null or empty. Otherwise
     * Gson parses it as a JSON array of Attachment. Malformed JSON makes Gson throw rather than
     * return null.
     */
    public static final List<Attachment> getAttachmentsModel(ReceiveContent content) {
        CharSequence attachments = content.getAttachments();
        if (!(attachments == null || attachments.length() == 0)) {
            return new Gson().fromJson(content.getAttachments(), new TypeToken<List<? extends Attachment>>() {}.getType());
        }
        return null;
    }

    /**
     * Unlike getVacationUnit, this maps only the codes it knows: 2 gives "天" and 1 gives "小时". Any
     * other code, or null, gives "". For example, a unit of 3 produces an empty label.
     */
    public static final String getDurationUnit(VacationProcess process) {
        String unit;
        Integer vacationApplyDurationUnit = process.getVacationApplyDurationUnit();
        boolean isHour = false;
        if (vacationApplyDurationUnit != null && vacationApplyDurationUnit.intValue() == 2) {
            unit = "天";
        } else {
            Integer vacationApplyDurationUnit2 = process.getVacationApplyDurationUnit();
            if (vacationApplyDurationUnit2 != null && vacationApplyDurationUnit2.intValue() == 1) {
                isHour = true;
            }
            if (isHour) {
                unit = "小时";
            } else {
                unit = "";
            }
        }
        return unit;
    }

    /**
     * Quota unit 2 gives "天". Null and every other value give "小时".
     */
    public static final String getQuotaUnitDes(Vacation vacation) {
        Integer quotaUnit = vacation.getQuotaUnit();
        return quotaUnit != null && quotaUnit.intValue() == 2 ? "天" : "小时";
    }
}
