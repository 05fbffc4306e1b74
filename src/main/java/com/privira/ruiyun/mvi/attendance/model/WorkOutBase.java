/*
 * Carries one request to go out of the office: when it was applied for, the department, the place
 * and reason, the start and end times and the number of hours, plus a process number. It is a
 * mutable holder with final accessors and no checks, and the times stay strings as given.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class WorkOutBase extends BaseProcess {

    /**
     * String fields given an empty default here read back as "" until set; outStartTime and
     * outEndTime have no default and read back as null.
     */
    private String applyTime = "";

    /**
     * 部门id
     */
    private String departmentNo = "";

    private String outEndTime;

    /**
     * Boxed so that an unknown duration can stay null, which a plain double could not express;
     * callers must check before unboxing.
     */
    private Double outHour;

    private String outPlace = "";

    private String outReason = "";

    private String outStartTime;

    private String processNo = "";

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getDepartmentNo() {
        return this.departmentNo;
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

    public final String getProcessNo() {
        return this.processNo;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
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

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }
}
