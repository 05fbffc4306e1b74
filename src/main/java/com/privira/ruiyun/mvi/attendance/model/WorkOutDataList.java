/*
 * Holds one row of a list of going-out applications, adding the application time, place, reason,
 * start and end times and hours to what ApplyDataList carries. Its out fields match those of
 * WorkOutBase by name and type, but it has no department or process number of its own.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class WorkOutDataList extends ApplyDataList {

    private String applyTime = "";

    private String outEndTime;

    /**
     * Null until set, since it is boxed; unboxing it to a double without a check throws on a
     * missing value.
     */
    private Double outHour;

    private String outPlace = "";

    private String outReason = "";

    private String outStartTime;

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getOutEndTime() {
        return this.outEndTime;
    }

    public final Double getOutHour() {
        return this.outHour;
    }

    public final String getOutPlace() {
        return this.outPlace;
    }

    public final String getOutReason() {
        return this.outReason;
    }

    public final String getOutStartTime() {
        return this.outStartTime;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setOutEndTime(String outEndTime) {
        this.outEndTime = outEndTime;
    }

    public final void setOutHour(Double outHour) {
        this.outHour = outHour;
    }

    public final void setOutPlace(String outPlace) {
        this.outPlace = outPlace;
    }

    public final void setOutReason(String outReason) {
        this.outReason = outReason;
    }

    public final void setOutStartTime(String outStartTime) {
        this.outStartTime = outStartTime;
    }
}
