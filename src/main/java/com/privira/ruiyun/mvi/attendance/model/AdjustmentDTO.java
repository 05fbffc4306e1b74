/*
 * Carries a business-trip adjustment in a transport-friendly form. @Keep stops code shrinking from
 * renaming or removing the class and its members, which reflection-based serialization relies on
 * to match field names. Compared with Adjustment, it adds processNo, drops subsidyStandard, and
 * holds duration and subsidy amount as strings, while auditResult stays an Integer. Every field
 * starts as null and is changed only through its plain setter.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class AdjustmentDTO {

    private String endTime;
    private String id;
    private String transitCity;
    private String travelActualBeginTime;
    private String travelActualEndTime;
    private String departureCity;
    /**
     * Text form of the duration. A value such as "2.5" fits here but cannot be parsed into
     * Adjustment's Integer field without rounding.
     */
    private String businessTripDuration;
    private String businessTripReason;
    private String destinationCity;
    private String modeOfTransport;
    /**
     * Only this DTO carries processNo. Adjustment has no counterpart, so the value is lost when
     * converting to that type.
     */
    private String processNo;
    private String startTime;
    /**
     * Kept as a nullable Integer, matching Adjustment, so this field can be copied across without
     * parsing.
     */
    private Integer auditResult;
    /**
     * String amount. Adjustment stores a Double, so an empty or non-numeric string cannot be
     * parsed directly into that field.
     */
    private String subsidyAmount;

    public final Integer getAuditResult() {
        return auditResult;
    }

    public final void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public final String getBusinessTripDuration() {
        return businessTripDuration;
    }

    public final void setBusinessTripDuration(String businessTripDuration) {
        this.businessTripDuration = businessTripDuration;
    }

    public final String getBusinessTripReason() {
        return businessTripReason;
    }

    public final void setBusinessTripReason(String businessTripReason) {
        this.businessTripReason = businessTripReason;
    }

    public final String getDepartureCity() {
        return departureCity;
    }

    public final void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public final String getDestinationCity() {
        return destinationCity;
    }

    public final void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final void setEndTime(String end_time) {
        this.endTime = end_time;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getModeOfTransport() {
        return modeOfTransport;
    }

    public final void setModeOfTransport(String modeOfTransport) {
        this.modeOfTransport = modeOfTransport;
    }

    public final String getProcessNo() {
        return processNo;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final void setStartTime(String start_time) {
        this.startTime = start_time;
    }

    public final String getSubsidyAmount() {
        return subsidyAmount;
    }

    public final void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public final String getTransitCity() {
        return transitCity;
    }

    public final void setTransitCity(String transitCity) {
        this.transitCity = transitCity;
    }

    public final String getTravelActualBeginTime() {
        return travelActualBeginTime;
    }

    public final void setTravelActualBeginTime(String travelActualBeginTime) {
        this.travelActualBeginTime = travelActualBeginTime;
    }

    public final String getTravelActualEndTime() {
        return travelActualEndTime;
    }

    public final void setTravelActualEndTime(String travelActualEndTime) {
        this.travelActualEndTime = travelActualEndTime;
    }

}
