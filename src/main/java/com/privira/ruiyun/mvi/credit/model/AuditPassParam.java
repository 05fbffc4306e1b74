/*
 * Mutable holder for three string values, detailId, integralChange and remark, each with a plain
 * getter and setter and no checks, so any of them may be null. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

@Keep
public final class AuditPassParam {
    private String detailId;
    private String integralChange;
    private String remark;

    public final String getDetailId() {
        return this.detailId;
    }

    public final String getIntegralChange() {
        return this.integralChange;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public final void setIntegralChange(String integralChange) {
        this.integralChange = integralChange;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }
}
