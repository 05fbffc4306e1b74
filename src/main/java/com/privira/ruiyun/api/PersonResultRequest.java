/*
 * Holds the query values for a personal result request: a required start and end date plus a list
 * of attendance item ids. Values are fixed at construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人结果请求
 */
@Keep
public final class PersonResultRequest {
    /**
     * 查询开始时间
     */
    private final String startDate;
    /**
     * 查询结束时间
     */
    private final String endDate;
    /**
     * 考勤类型
     */
    private final List<Integer> attendanceItemId;

    public PersonResultRequest(String startDate, String endDate, List<Integer> attendanceItemId) {
        // Throws on a null start or end date before any field is set; the attendance id list is
        // stored as given and may be null.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.attendanceItemId = attendanceItemId;
    }

    public final List<Integer> getAttendanceItemId() {
        return this.attendanceItemId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }
}
