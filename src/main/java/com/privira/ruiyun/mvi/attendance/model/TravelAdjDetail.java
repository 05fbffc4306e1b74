package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Only staffTypeName starts non-null, as an empty string. Every other getter may return null until
 * its field is set.
 */
@Keep
public final class TravelAdjDetail extends BaseProcess {
    /**
     * adjustment holds one entry and adjustmentList a separate list. Setting one does not touch
     * the other.
     */
    private AdjustmentDTO adjustment;
    private List<AdjustmentDTO> adjustmentList;
    private String applyTime;
    /**
     * businessTravelProcessNo and processNo are separate fields and are set independently.
     */
    private String businessTravelProcessNo;
    /**
     * This is Integer, not int, so unboxing a null duration throws NullPointerException.
     */
    private Integer businessTripDuration;
    private String businessTripReason;
    private String departureCity;
    private String destinationCity;
    private String endTime;
    /**
     * isChairman is a nullable Integer, not a boolean. It is read through isChairman() and written
     * through setChairman().
     */
    private Integer isChairman;
    private String modeOfTransport;
    /**
     * Lists are stored and returned by reference, not copied.
     */
    private List<ProcessAuditInfoDTO> processAuditInfo;
    private String startTime;
    private String transitCity;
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

    public final Integer isChairman() {
        return this.isChairman;
    }

    public final void setAdjustment(AdjustmentDTO adjustmentDTO) {
        this.adjustment = adjustmentDTO;
    }

    public final void setAdjustmentList(List<AdjustmentDTO> list) {
        this.adjustmentList = list;
    }

    public final void setApplyTime(String str) {
        this.applyTime = str;
    }

    public final void setBusinessTravelProcessNo(String str) {
        this.businessTravelProcessNo = str;
    }

    public final void setBusinessTripDuration(Integer num) {
        this.businessTripDuration = num;
    }

    public final void setBusinessTripReason(String str) {
        this.businessTripReason = str;
    }

    public final void setChairman(Integer num) {
        this.isChairman = num;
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

    public final void setModeOfTransport(String str) {
        this.modeOfTransport = str;
    }

    public final void setProcessAuditInfo(List<ProcessAuditInfoDTO> list) {
        this.processAuditInfo = list;
    }

    public final void setProcessNo(String str) {
        this.processNo = str;
    }

    public final void setStaffTypeName(String str) {
        this.staffTypeName = str;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }

    public final void setTransitCity(String str) {
        this.transitCity = str;
    }
}
