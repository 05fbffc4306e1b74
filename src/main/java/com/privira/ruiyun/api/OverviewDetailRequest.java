/*
 * Holds the query values for an overview detail request: a date range, a level, a list of error
 * types, a query type and an optional staff name. All fields are final and set once in the
 * constructor.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 概览详情请求
 */
@Keep
public final class OverviewDetailRequest {

    /**
     * 开始时间
     */
    private final String startDate;
    /**
     * 结束时间
     */
    private final String endDate;
    /**
     * Primitive int, so the level is always a number and can never be null.
     */
    private final int level;
    /**
     * Error type list, kept by reference with no null check, so it may be null or empty.
     */
    private final List<Integer> errorTypeList;
    /**
     * 查询类型
     */
    private final int queryType;
    /**
     * 员工名字
     */
    private final String staffName;

    public OverviewDetailRequest(String startDate, String endDate, int level, List<Integer> errorTypeList, int queryType, String staffName) {
        // Both dates must be non-null or construction throws; errorTypeList and staffName are
        // stored without checks.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.level = level;
        this.errorTypeList = errorTypeList;
        this.queryType = queryType;
        this.staffName = staffName;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final List<Integer> getErrorTypeList() {
        return this.errorTypeList;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getQueryType() {
        return this.queryType;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final String getStartDate() {
        return this.startDate;
    }
}
