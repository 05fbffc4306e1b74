package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * All three fields start as empty strings. The setters accept null and store it unchanged.
 */
@Keep
public final class ReplaceCardProcess extends BaseProcess {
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

    public final void setApplyFormNo(String s) {
        this.applyFormNo = s;
    }

    public final void setSupplementDate(String s) {
        this.supplementDate = s;
    }

    public final void setSupplementReason(String s) {
        this.supplementReason = s;
    }
}
