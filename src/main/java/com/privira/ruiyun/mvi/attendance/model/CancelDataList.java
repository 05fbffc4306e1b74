/*
 * Carries one cancellation record as nullable strings on top of what ApprovalDataList holds. Each
 * field has a plain getter and setter with no parsing, checks or defaults, so every value is null
 * after the no-argument constructor.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class CancelDataList extends ApprovalDataList {
    private String cancelBeginDate;
    private String cancelEndDate;
    private String cancelReason;
    /**
     * Dates and times, including this one and submitTime, are kept as text; nothing here checks
     * their format or that the begin date comes before the end date.
     */
    private String cancelTime;
    private String cancelTimeDetail;
    private String cancelTimeUnit;
    private String submitTime;

    public CancelDataList() {
    }

    public final String getCancelBeginDate() {
        return this.cancelBeginDate;
    }

    public final String getCancelEndDate() {
        return this.cancelEndDate;
    }

    public final String getCancelReason() {
        return this.cancelReason;
    }

    public final String getCancelTime() {
        return this.cancelTime;
    }

    public final String getCancelTimeDetail() {
        return this.cancelTimeDetail;
    }

    public final String getCancelTimeUnit() {
        return this.cancelTimeUnit;
    }

    public final String getSubmitTime() {
        return this.submitTime;
    }

    public final void setCancelBeginDate(String cancelBeginDate) {
        this.cancelBeginDate = cancelBeginDate;
    }

    public final void setCancelEndDate(String cancelEndDate) {
        this.cancelEndDate = cancelEndDate;
    }

    public final void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public final void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public final void setCancelTimeDetail(String cancelTimeDetail) {
        this.cancelTimeDetail = cancelTimeDetail;
    }

    public final void setCancelTimeUnit(String cancelTimeUnit) {
        this.cancelTimeUnit = cancelTimeUnit;
    }

    public final void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
