/*
 * Extends BaseProcess with three string fields, a form number and a supplement date and reason,
 * read and written through plain accessors.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class ReplaceCardProcess extends BaseProcess {
    /**
     * Each field starts as an empty string rather than null, though the setters store null if
     * given it.
     */
    private String applyFormNo = "";
    private String supplementDate = "";
    private String supplementReason = "";

    public final String getApplyFormNo() {
        return this.applyFormNo;
    }

    public final String getSupplementDate() {
        return this.supplementDate;
    }

    public final String getSupplementReason() {
        return this.supplementReason;
    }

    public final void setApplyFormNo(String applyFormNo) {
        this.applyFormNo = applyFormNo;
    }

    public final void setSupplementDate(String supplementDate) {
        this.supplementDate = supplementDate;
    }

    public final void setSupplementReason(String supplementReason) {
        this.supplementReason = supplementReason;
    }
}
