package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * Fields start as empty strings rather than null. The setters store whatever they get, so passing
 * null replaces the empty default.
 */
@Keep
public final class ReplaceCardDataList extends ApplyDataList {
    private String applyStaffId = "";
    private String applyStaffName = "";
    private String submitTime = "";
    private String supplementDate = "";
    private String supplementReason = "";

    public final String getApplyStaffId() {
        return this.applyStaffId;
    }

    public final String getApplyStaffName() {
        return this.applyStaffName;
    }

    public final String getSubmitTime() {
        return this.submitTime;
    }

    public final String getSupplementDate() {
        return this.supplementDate;
    }

    public final String getSupplementReason() {
        return this.supplementReason;
    }

    public final void setApplyStaffId(String s) {
        this.applyStaffId = s;
    }

    public final void setApplyStaffName(String s) {
        this.applyStaffName = s;
    }

    public final void setSubmitTime(String s) {
        this.submitTime = s;
    }

    public final void setSupplementDate(String s) {
        this.supplementDate = s;
    }

    public final void setSupplementReason(String s) {
        this.supplementReason = s;
    }
}
