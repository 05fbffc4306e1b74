/*
 * Gathers one staff member's attendance for a month: identity and avatar link, year and month, a
 * summary, the exception entries, a check status and whether the row can be chosen. Each field is
 * a plain value with a getter and setter, and nothing checks the fields against each other.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class LeaderConfirmDataList {
    private List<AttendanceException> attendanceExceptionList;
    /**
     * Defaults to 1, unlike CancelDetailData, whose canSelect starts at 0; setCanSelect can still
     * store null.
     */
    private Integer canSelect = 1;
    /**
     * A primitive int, so it reads 0 when never set, the same number as CheckStatus.NORMAL; the
     * field has no CheckStatus annotation, so nothing limits it to those values.
     */
    private int checkStatus;
    private String headImgUrl;
    /**
     * month, sex and year are boxed and may be null; unboxing one into an int without a check
     * throws NullPointerException.
     */
    private Integer month;
    private Integer sex;
    private String staffId;
    private String staffName;
    private String summary;
    private Integer year;

    public LeaderConfirmDataList() {
    }

    public final List<AttendanceException> getAttendanceExceptionList() {
        return this.attendanceExceptionList;
    }

    public final Integer getCanSelect() {
        return this.canSelect;
    }

    public final int getCheckStatus() {
        return this.checkStatus;
    }

    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final Integer getMonth() {
        return this.month;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final String getStaffId() {
        return this.staffId;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final void setAttendanceExceptionList(List<AttendanceException> attendanceExceptionList) {
        this.attendanceExceptionList = attendanceExceptionList;
    }

    public final void setCanSelect(Integer canSelect) {
        this.canSelect = canSelect;
    }

    public final void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public final void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public final void setMonth(Integer month) {
        this.month = month;
    }

    public final void setSex(Integer sex) {
        this.sex = sex;
    }

    public final void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public final void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setYear(Integer year) {
        this.year = year;
    }
}
