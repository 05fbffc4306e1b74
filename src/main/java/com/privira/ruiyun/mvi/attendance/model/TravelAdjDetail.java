/*
 * Extends BaseProcess with the data of one business-trip adjustment record: route cities, times,
 * reason, duration, transport, audit steps and adjustment entries. Each accessor reads or writes
 * one field directly, with no validation, conversion or copying.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TravelAdjDetail extends BaseProcess {
    /**
     * adjustment holds a single AdjustmentDTO while adjustmentList holds many; the two are set
     * independently, and nothing here keeps them in step.
     */
    private AdjustmentDTO adjustment;
    private List<AdjustmentDTO> adjustmentList;
    /**
     * applyTime, startTime and endTime are plain text; nothing here checks their format or that
     * the start comes before the end.
     */
    private String applyTime;
    private String businessTravelProcessNo;
    /**
     * businessTripDuration and isChairman are boxed Integers that stay null until set, so unboxing
     * either into an int before then throws NullPointerException.
     */
    private Integer businessTripDuration;
    private String businessTripReason;
    private String departureCity;
    private String destinationCity;
    private String endTime;
    private Integer isChairman;
    private String modeOfTransport;
    /**
     * The list getters return the stored reference itself, so a caller that changes the list also
     * changes this object's state.
     */
    private List<ProcessAuditInfoDTO> processAuditInfo;
    private String startTime;
    private String transitCity;
    /**
     * processNo starts null while staffTypeName starts as an empty string, so on a new instance
     * getStaffTypeName returns "" and getProcessNo returns null.
     */
    private String processNo = null;
    private String staffTypeName = "";

    public final AdjustmentDTO getAdjustment() {
        return this.adjustment;
    }

    public final List<AdjustmentDTO> getAdjustmentList() {
        return this.adjustmentList;
    }

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getBusinessTravelProcessNo() {
        return this.businessTravelProcessNo;
    }

    public final Integer getBusinessTripDuration() {
        return this.businessTripDuration;
    }

    public final String getBusinessTripReason() {
        return this.businessTripReason;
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

    public final String getModeOfTransport() {
        return this.modeOfTransport;
    }

    public final List<ProcessAuditInfoDTO> getProcessAuditInfo() {
        return this.processAuditInfo;
    }

    public final String getProcessNo() {
        return this.processNo;
    }

    public final String getStaffTypeName() {
        return this.staffTypeName;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTransitCity() {
        return this.transitCity;
    }

    /**
     * The getter is named isChairman and the setter setChairman; JavaBeans naming accepts
     * is-getters only for primitive boolean, so tools following that rule see only a write-only
     * property named chairman here.
     */
    public final Integer isChairman() {
        return this.isChairman;
    }

    public final void setAdjustment(AdjustmentDTO adjustmentDTO) {
        this.adjustment = adjustmentDTO;
    }

    public final void setAdjustmentList(List<AdjustmentDTO> adjustmentList) {
        this.adjustmentList = adjustmentList;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setBusinessTravelProcessNo(String businessTravelProcessNo) {
        this.businessTravelProcessNo = businessTravelProcessNo;
    }

    public final void setBusinessTripDuration(Integer businessTripDuration) {
        this.businessTripDuration = businessTripDuration;
    }

    public final void setBusinessTripReason(String businessTripReason) {
        this.businessTripReason = businessTripReason;
    }

    public final void setChairman(Integer isChairman) {
        this.isChairman = isChairman;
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

    public final void setModeOfTransport(String modeOfTransport) {
        this.modeOfTransport = modeOfTransport;
    }

    public final void setProcessAuditInfo(List<ProcessAuditInfoDTO> processAuditInfo) {
        this.processAuditInfo = processAuditInfo;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public final void setStaffTypeName(String staffTypeName) {
        this.staffTypeName = staffTypeName;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTransitCity(String transitCity) {
        this.transitCity = transitCity;
    }
}
