package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * Every field is null until set, so the Integer getters must be null-checked before unboxing.
 */
@Keep
public final class TravelDataList extends ApplyDataList {
    /**
     * Times are kept as raw strings with no parsing or format check.
     */
    private String applyTime;
    private String auditUser;
    private Integer businessTripDuration;
    private String departureCity;
    private String destinationCity;
    private String endTime;
    private String startTime;
    /**
     * templateType is an Integer code whose values are not defined here.
     */
    private Integer templateType;
    /**
     * Holds whole numbers only, while TravelDetail keeps its cost estimate as a Double.
     */
    private Integer totalSubsidyAmount;

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getAuditUser() {
        return this.auditUser;
    }

    public final Integer getBusinessTripDuration() {
        return this.businessTripDuration;
    }

    public final String getDepartureCity() {
        return this.departureCity;
    }

    public final String getDestinationCity() {
        return this.destinationCity;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getTemplateType() {
        return this.templateType;
    }

    public final Integer getTotalSubsidyAmount() {
        return this.totalSubsidyAmount;
    }

    public final void setApplyTime(String str) {
        this.applyTime = str;
    }

    public final void setAuditUser(String str) {
        this.auditUser = str;
    }

    public final void setBusinessTripDuration(Integer num) {
        this.businessTripDuration = num;
    }

    public final void setDepartureCity(String str) {
        this.departureCity = str;
    }

    public final void setDestinationCity(String str) {
        this.destinationCity = str;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }

    public final void setTemplateType(Integer num) {
        this.templateType = num;
    }

    public final void setTotalSubsidyAmount(Integer num) {
        this.totalSubsidyAmount = num;
    }
}
