/*
 * Adds to ApplyDataList five string fields, covering an applying staff member, a submission time
 * and a supplement date and reason, each read and written through plain getters and setters.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class ReplaceCardDataList extends ApplyDataList {
    /**
     * All five fields start as empty strings, so the getters return "" rather than null until
     * something is set; the setters still accept null and store it as given.
     */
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

    public final void setApplyStaffId(String applyStaffId) {
        this.applyStaffId = applyStaffId;
    }

    public final void setApplyStaffName(String applyStaffName) {
        this.applyStaffName = applyStaffName;
    }

    public final void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public final void setSupplementDate(String supplementDate) {
        this.supplementDate = supplementDate;
    }

    public final void setSupplementReason(String supplementReason) {
        this.supplementReason = supplementReason;
    }
}
