/*
 * Holds the query values for a personal form request: a required date range, an approval process
 * type and an optional audit result filter. Values are fixed at construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人申请请求
 */
@Keep
public final class PersonFormRequest {

    /**
     * 开始时间
     */
    private final String startDate;
    /**
     * 结束时间
     */
    private final String endDate;
    /**
     * 申请流程类型
     */
    private final int approvalProcessType;
    /**
     * 审批结果
     */
    private final String auditResult;

    public PersonFormRequest(String startDate, String endDate, int approvalProcessType, String auditResult) {
        // Start and end date must be non-null or construction throws; auditResult may be null,
        // while approvalProcessType is a primitive int and always present.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.approvalProcessType = approvalProcessType;
        this.auditResult = auditResult;
    }

    public final int getApprovalProcessType() {
        return this.approvalProcessType;
    }

    public final String getAuditResult() {
        return this.auditResult;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }
}
