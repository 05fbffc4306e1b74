package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * Has the same out-of-office fields as WorkOutBase, without departmentNo and processNo, and the
 * same empty-string and null starting values.
 */
@Keep
public final class WorkOutDataList extends ApplyDataList {

    private String applyTime = "";

    private String outEndTime;

    /**
     * Null until set, so check it before unboxing.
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

    public final void setApplyTime(String str) {
        this.applyTime = str;
    }

    public final void setOutEndTime(String str) {
        this.outEndTime = str;
    }

    public final void setOutHour(Double d) {
        this.outHour = d;
    }

    public final void setOutPlace(String str) {
        this.outPlace = str;
    }

    public final void setOutReason(String str) {
        this.outReason = str;
    }

    public final void setOutStartTime(String str) {
        this.outStartTime = str;
    }
}
