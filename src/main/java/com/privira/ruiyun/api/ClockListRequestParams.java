/*
 * Immutable request carrying the start and end attendance dates of a clock-record query as plain
 * strings. The constructor does no parsing or range check, so nothing here stops the start from
 * falling after the end.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ClockListRequestParams {
    // 开始日期
    private final String attendanceStartDate;
    // 结束日期
    private final String attendanceEndDate;

    public ClockListRequestParams(String attendanceStartDate, String attendanceEndDate) {
        this.attendanceStartDate = attendanceStartDate;
        this.attendanceEndDate = attendanceEndDate;
    }

    public final String getAttendanceEndDate() {
        return this.attendanceEndDate;
    }

    public final String getAttendanceStartDate() {
        return this.attendanceStartDate;
    }
}
