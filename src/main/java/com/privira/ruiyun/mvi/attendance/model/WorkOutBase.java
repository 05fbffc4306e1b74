package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * Kept from shrinking so field and accessor names survive as written. applyTime, departmentNo,
 * outPlace, outReason and processNo start as empty strings, and the two times start as null.
 */
@Keep
public final class WorkOutBase extends BaseProcess {

    private String applyTime = "";

    /**
     * 部门id
     */
    private String departmentNo = "";

    private String outEndTime;

    /**
     * Boxed so that null can mean no value; unboxing it while null throws NullPointerException.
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

    public final void setApplyTime(String str) {
        this.applyTime = str;
    }

    public final void setDepartmentNo(String str) {
        this.departmentNo = str;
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

    public final void setProcessNo(String str) {
        this.processNo = str;
    }
}
