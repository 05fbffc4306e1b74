/*
 * Immutable request pairing a vacation form id with the list of attendance dates to revoke. The
 * constructor keeps the given list reference, so later changes to that list show through
 * getAttendanceDates.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 取消休假预览的请求
 */
@Keep
public final class CancelPreviewRequest {
    // 休假表单的id
    private final String vacationFormId;
    // 需要撤销的休假时间
    private final List<String> attendanceDates;

    public CancelPreviewRequest(String vacationFormId, List<String> attendanceDates) {
        this.vacationFormId = vacationFormId;
        this.attendanceDates = attendanceDates;
    }

    public final List<String> getAttendanceDates() {
        return this.attendanceDates;
    }

    public final String getVacationFormId() {
        return this.vacationFormId;
    }
}
