/*
 * Adds one overtime entry to ApplyDataList: apply time, start and end as strings, and hours as a
 * nullable Double.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class OTDataList extends ApplyDataList {
    private String applyTime;
    private String otEndTime;
    /**
     * Nothing here computes otHour from otStartTime and otEndTime or checks that they agree;
     * OTProcess keeps the same quantity as a String.
     */
    private Double otHour;
    private String otStartTime;

    public OTDataList() {
    }

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getOtEndTime() {
        return this.otEndTime;
    }

    public final Double getOtHour() {
        return this.otHour;
    }

    public final String getOtStartTime() {
        return this.otStartTime;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setOtEndTime(String otEndTime) {
        this.otEndTime = otEndTime;
    }

    public final void setOtHour(Double otHour) {
        this.otHour = otHour;
    }

    public final void setOtStartTime(String otStartTime) {
        this.otStartTime = otStartTime;
    }
}
