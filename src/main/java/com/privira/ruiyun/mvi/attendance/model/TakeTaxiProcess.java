/*
 * Extends BaseProcess with the string fields of a taxi-use request, covering places, region ids
 * and names, passenger, reason, date and processing state. Every accessor just reads or writes one
 * field, with no check or conversion.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class TakeTaxiProcess extends BaseProcess {
    /**
     * Ids and dates are kept as strings, so no parsing or format check happens here; whatever text
     * is set comes back unchanged.
     */
    private String cityId;
    private String cityName;
    private String destination;
    private String fellowPassenger;
    private String provinceId;
    private String provinceName;
    private String startOutPlace;
    private String takeTaxiReason;
    private String useTaxiDate;
    /**
     * These explicit null initializers have the same effect as the implicit defaults of the fields
     * above, so every field of a new instance is null until set.
     */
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

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * Setting cityId does not update cityName, and setting provinceId does not update
     * provinceName; callers keep each id and name pair consistent themselves.
     */
    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setFellowPassenger(String fellowPassenger) {
        this.fellowPassenger = fellowPassenger;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setStartOutPlace(String startOutPlace) {
        this.startOutPlace = startOutPlace;
    }

    public final void setTakeTaxiReason(String takeTaxiReason) {
        this.takeTaxiReason = takeTaxiReason;
    }

    public final void setUseTaxiDate(String useTaxiDate) {
        this.useTaxiDate = useTaxiDate;
    }
}
