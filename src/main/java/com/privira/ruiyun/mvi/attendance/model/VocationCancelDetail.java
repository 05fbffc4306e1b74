package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class VocationCancelDetail extends BaseProcess {

    private String cancelBeginDate;

    private String cancelEndDate;

    private String cancelReason;

    private String cancelTime;

    private List<String> cancelTimeList;

    /**
     * Starts as an empty string rather than null, but the setter accepts null, so readers cannot
     * rely on a non-null value.
     */
    private String cancelTimeUnit = "";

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

    public final void setCancelBeginDate(String str) {
        this.cancelBeginDate = str;
    }

    public final void setCancelEndDate(String str) {
        this.cancelEndDate = str;
    }

    public final void setCancelReason(String str) {
        this.cancelReason = str;
    }

    public final void setCancelTime(String str) {
        this.cancelTime = str;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getCancelTimeList.
     */
    public final void setCancelTimeList(List<String> list) {
        this.cancelTimeList = list;
    }

    public final void setCancelTimeUnit(String str) {
        this.cancelTimeUnit = str;
    }

    public final void setProcessNo(String str) {
        this.processNo = str;
    }

    public final void setVacationBeginTime(String str) {
        this.vacationBeginTime = str;
    }

    public final void setVacationDetail(VacationDetail vacationDetail) {
        this.vacationDetail = vacationDetail;
    }

    public final void setVacationEndTime(String str) {
        this.vacationEndTime = str;
    }

    public final void setVacationFormId(String str) {
        this.vacationFormId = str;
    }
}
