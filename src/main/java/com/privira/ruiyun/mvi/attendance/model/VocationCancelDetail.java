/*
 * Holds the details of one cancellation of leave as plain mutable properties read and written
 * through getters and setters, together with the vacation it cancels: its form id, its begin and
 * end times and a nested VacationDetail. Nothing here validates or links the values, and the
 * cancel dates, times and unit are kept as strings exactly as set. The class and every accessor
 * are final, so this behaviour cannot be overridden.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so its field
 * names survive a shrunk build.
 */
@Keep
public final class VocationCancelDetail extends BaseProcess {

    private String cancelBeginDate;

    private String cancelEndDate;

    private String cancelReason;

    private String cancelTime;

    /**
     * Null until set; the setter stores the given list itself, so later changes to that list show
     * through the getter.
     */
    private List<String> cancelTimeList;

    /**
     * Starts as an empty string rather than null, so the getter returns "" until a setter replaces
     * it; passing null to the setter brings null back.
     */
    private String cancelTimeUnit = "";

    /**
     * Also defaults to an empty string, while the remaining fields start as null.
     */
    private String processNo = "";

    private String vacationBeginTime;

    private VacationDetail vacationDetail;

    private String vacationEndTime;

    private String vacationFormId;

    public final String getCancelBeginDate() {
        return this.cancelBeginDate;
    }

    public final String getCancelEndDate() {
        return this.cancelEndDate;
    }

    public final String getCancelReason() {
        return this.cancelReason;
    }

    public final String getCancelTime() {
        return this.cancelTime;
    }

    public final List<String> getCancelTimeList() {
        return this.cancelTimeList;
    }

    public final String getCancelTimeUnit() {
        return this.cancelTimeUnit;
    }

    public final String getProcessNo() {
        return this.processNo;
    }

    public final String getVacationBeginTime() {
        return this.vacationBeginTime;
    }

    public final VacationDetail getVacationDetail() {
        return this.vacationDetail;
    }

    public final String getVacationEndTime() {
        return this.vacationEndTime;
    }

    public final String getVacationFormId() {
        return this.vacationFormId;
    }

    public final void setCancelBeginDate(String cancelBeginDate) {
        this.cancelBeginDate = cancelBeginDate;
    }

    public final void setCancelEndDate(String cancelEndDate) {
        this.cancelEndDate = cancelEndDate;
    }

    public final void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public final void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public final void setCancelTimeList(List<String> cancelTimeList) {
        this.cancelTimeList = cancelTimeList;
    }

    public final void setCancelTimeUnit(String cancelTimeUnit) {
        this.cancelTimeUnit = cancelTimeUnit;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public final void setVacationBeginTime(String vacationBeginTime) {
        this.vacationBeginTime = vacationBeginTime;
    }

    public final void setVacationDetail(VacationDetail vacationDetail) {
        this.vacationDetail = vacationDetail;
    }

    public final void setVacationEndTime(String vacationEndTime) {
        this.vacationEndTime = vacationEndTime;
    }

    public final void setVacationFormId(String vacationFormId) {
        this.vacationFormId = vacationFormId;
    }
}
