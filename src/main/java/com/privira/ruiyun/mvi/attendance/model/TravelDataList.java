/*
 * Extends ApplyDataList with the summary fields of one business-trip list entry, stored as
 * nullable strings and Integers and read or written one field at a time.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class TravelDataList extends ApplyDataList {
    /**
     * Times are kept as text, so neither the order of startTime and endTime nor the format of
     * applyTime is checked here.
     */
    private String applyTime;
    private String auditUser;
    /**
     * The three Integer fields start null; code that unboxes businessTripDuration, templateType or
     * totalSubsidyAmount into an int before a value is set throws NullPointerException.
     */
    private Integer businessTripDuration;
    private String departureCity;
    private String destinationCity;
    private String endTime;
    private String startTime;
    private Integer templateType;
    /**
     * totalSubsidyAmount is an Integer, so any amount stored here must be a whole number within
     * the int range; fractional amounts cannot be held.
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

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public final void setBusinessTripDuration(Integer businessTripDuration) {
        this.businessTripDuration = businessTripDuration;
    }

    public final void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public final void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public final void setTotalSubsidyAmount(Integer totalSubsidyAmount) {
        this.totalSubsidyAmount = totalSubsidyAmount;
    }
}
