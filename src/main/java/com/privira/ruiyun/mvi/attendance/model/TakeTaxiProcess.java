package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * Every field starts null, and the explicit null on processNo, applyTime and auditResult matches
 * that default. Callers must handle null from any getter.
 */
@Keep
public final class TakeTaxiProcess extends BaseProcess {
    /**
     * City and province ids and names are set independently, and nothing here keeps an id matching
     * its name.
     */
    private String cityId;
    private String cityName;
    private String destination;
    private String fellowPassenger;
    private String provinceId;
    private String provinceName;
    private String startOutPlace;
    private String takeTaxiReason;
    /**
     * Dates and times are kept as raw strings with no parsing or format check.
     */
    private String useTaxiDate;
    private String processNo = null;
    private String applyTime = null;
    private String auditResult = null;

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getAuditResult() {
        return this.auditResult;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getFellowPassenger() {
        return this.fellowPassenger;
    }

    public final String getProcessNo() {
        return this.processNo;
    }

    public final String getProvinceId() {
        return this.provinceId;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final String getStartOutPlace() {
        return this.startOutPlace;
    }

    public final String getTakeTaxiReason() {
        return this.takeTaxiReason;
    }

    public final String getUseTaxiDate() {
        return this.useTaxiDate;
    }

    public final void setApplyTime(String str) {
        this.applyTime = str;
    }

    public final void setAuditResult(String str) {
        this.auditResult = str;
    }

    public final void setCityId(String str) {
        this.cityId = str;
    }

    public final void setCityName(String str) {
        this.cityName = str;
    }

    public final void setDestination(String str) {
        this.destination = str;
    }

    public final void setFellowPassenger(String str) {
        this.fellowPassenger = str;
    }

    public final void setProcessNo(String str) {
        this.processNo = str;
    }

    public final void setProvinceId(String str) {
        this.provinceId = str;
    }

    public final void setProvinceName(String str) {
        this.provinceName = str;
    }

    public final void setStartOutPlace(String str) {
        this.startOutPlace = str;
    }

    public final void setTakeTaxiReason(String str) {
        this.takeTaxiReason = str;
    }

    public final void setUseTaxiDate(String str) {
        this.useTaxiDate = str;
    }
}
