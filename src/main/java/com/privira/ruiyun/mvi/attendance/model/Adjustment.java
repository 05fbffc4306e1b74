/*
 * Holds one business-trip adjustment record: departure, transit and destination cities, planned
 * and actual travel times, duration, reason, transport mode, audit result, and subsidy amount and
 * standard. Every field starts as null. Each field is read and written only through its own getter
 * and setter pair, and the setters do no validation or conversion. All times are plain strings, so
 * any parsing, ordering or format checks are left to the callers. Unlike AdjustmentDTO, this class
 * has no @Keep annotation. It also keeps duration and subsidy as numbers rather than strings.
 */
package com.privira.ruiyun.mvi.attendance.model;

public final class Adjustment {

    private String endTime;
    private String id;
    private String transitCity;
    private String travelActualBeginTime;
    private String travelActualEndTime;
    private String departureCity;
    /**
     * Whole-number duration. AdjustmentDTO carries the same value as a String, so code that copies
     * between the two types has to parse or format it, for example "3" to 3.
     */
    private Integer businessTripDuration;
    private String businessTripReason;
    private String destinationCity;
    private String modeOfTransport;
    private String startTime;
    /**
     * Boxed, so null means that no result has been stored yet. Callers comparing it with an int
     * must check for null first, or unboxing throws.
     */
    private Integer auditResult;
    /**
     * Numeric amount. AdjustmentDTO holds it as a String, so a value like "120.5" must be parsed
     * into 120.5 when copying across.
     */
    private Double subsidyAmount;
    /**
     * Present only in this class; AdjustmentDTO has no matching field, so this value has to come
     * from somewhere other than that DTO.
     */
    private String subsidyStandard;

    public final Integer getAuditResult() {
        return auditResult;
    }

    public final void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public final Integer getBusinessTripDuration() {
        return businessTripDuration;
    }

    public final void setBusinessTripDuration(Integer businessTripDuration) {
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

    public final String getStartTime() {
        return startTime;
    }

    public final void setStartTime(String start_time) {
        this.startTime = start_time;
    }

    public final Double getSubsidyAmount() {
        return subsidyAmount;
    }

    public final void setSubsidyAmount(Double subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public final String getSubsidyStandard() {
        return subsidyStandard;
    }

    public final void setSubsidyStandard(String subsidyStandard) {
        this.subsidyStandard = subsidyStandard;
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
