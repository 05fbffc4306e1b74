/*
 * Immutable record of one clock entry: the staff id, the clock time, the attendance date and a
 * data-type code, all fixed at construction. Times and dates stay as strings with no parsing here.
 * The type is a boxed Integer, so any of the four values may be null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ClockListResultParams {
    // 员工id
    private final String staffId;
    // 考勤时间
    private final String clockTime;
    // 打卡的日期
    private final String attendanceDate;
    // 打卡数据类型
    private final Integer clockDataType;

    public ClockListResultParams(String staffId, String clockTime, String attendanceDate, Integer clockDataType) {
        this.staffId = staffId;
        this.clockTime = clockTime;
        this.attendanceDate = attendanceDate;
        this.clockDataType = clockDataType;
    }

    public final String getAttendanceDate() {
        return this.attendanceDate;
    }

    public final Integer getClockDataType() {
        return this.clockDataType;
    }

    public final String getClockTime() {
        return this.clockTime;
    }

    public final String getStaffId() {
        return this.staffId;
    }
}
