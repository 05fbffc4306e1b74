/*
 * Extends BaseProcess with the full detail of one business-trip request: route, times, reason,
 * cost estimate, exceed data, feedback, audit steps and adjustments. Each accessor reads or writes
 * a single field directly, with no validation, defaulting or copying, so the object holds exactly
 * what was last set.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TravelDetail extends BaseProcess {
    /**
     * adjustmentList and processAuditInfo are returned by reference, so a caller that edits a
     * returned list edits this object's data.
     */
    private List<AdjustmentDTO> adjustmentList;
    /**
     * adjustmentStatus and feedbackStatus are Integer codes kept apart from adjustmentList and
     * feedback, so updating a list or the feedback object leaves the matching status unchanged,
     * and the reverse also holds.
     */
    private Integer adjustmentStatus;
    private String applyTime;
    /**
     * businessTripDuration has no unit fixed here; it is stored as given, and nothing ties it to
     * the gap between startTime and endTime.
     */
    private Integer businessTripDuration;
    private String businessTripReason;
    private String businessTripTypeName;
    private String contractName;
    private String departureCity;
    private String destinationCity;
    private String endTime;
    /**
     * estimateCost is a Double, so it can be null, and any arithmetic on it uses binary floating
     * point; for example, 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private Double estimateCost;
    /**
     * exceedTypeList and isExceeded are stored independently, and nothing here makes isExceeded
     * agree with whether the list is empty.
     */
    private List<Integer> exceedTypeList;
    private String expectedPerformance;
    private FeedbackDTO feedback;
    private Integer feedbackStatus;
    /**
     * isChairman, isExceeded and isMarketing are boxed Integers that start null, so unboxing any
     * of them to an int before its setter runs throws NullPointerException.
     */
    private Integer isChairman;
    private Integer isExceeded;
    private Integer isMarketing;
    private String modeOfTransport;
    private List<ProcessAuditInfoDTO> processAuditInfo;
    private String processNo;
    private String startTime;
    private String transitCity;
    /**
     * choosePostName is the only field with a non-null starting value, an empty string; every
     * other field starts null.
     */
    private String choosePostName = "";

    public final List<AdjustmentDTO> getAdjustmentList() {
        return this.adjustmentList;
    }

    public final Integer getAdjustmentStatus() {
        return this.adjustmentStatus;
    }

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final Integer getBusinessTripDuration() {
        return this.businessTripDuration;
    }

    public final String getBusinessTripReason() {
        return this.businessTripReason;
    }

    public final String getBusinessTripTypeName() {
        return this.businessTripTypeName;
    }

    public final String getChoosePostName() {
        return this.choosePostName;
    }

    public final String getContractName() {
        return this.contractName;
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

    public final Double getEstimateCost() {
        return this.estimateCost;
    }

    public final List<Integer> getExceedTypeList() {
        return this.exceedTypeList;
    }

    public final String getExpectedPerformance() {
        return this.expectedPerformance;
    }

    public final FeedbackDTO getFeedback() {
        return this.feedback;
    }

    public final Integer getFeedbackStatus() {
        return this.feedbackStatus;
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

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTransitCity() {
        return this.transitCity;
    }

    /**
     * The is-prefixed getters return Integer and their setters drop the prefix, so JavaBeans
     * introspection, which accepts is-getters only for primitive boolean, does not pair them.
     */
    public final Integer isChairman() {
        return this.isChairman;
    }

    public final Integer isExceeded() {
        return this.isExceeded;
    }

    public final Integer isMarketing() {
        return this.isMarketing;
    }

    public final void setAdjustmentList(List<AdjustmentDTO> adjustmentList) {
        this.adjustmentList = adjustmentList;
    }

    public final void setAdjustmentStatus(Integer adjustmentStatus) {
        this.adjustmentStatus = adjustmentStatus;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setBusinessTripDuration(Integer businessTripDuration) {
        this.businessTripDuration = businessTripDuration;
    }

    public final void setBusinessTripReason(String businessTripReason) {
        this.businessTripReason = businessTripReason;
    }

    public final void setBusinessTripTypeName(String businessTripTypeName) {
        this.businessTripTypeName = businessTripTypeName;
    }

    public final void setChairman(Integer isChairman) {
        this.isChairman = isChairman;
    }

    public final void setChoosePostName(String choosePostName) {
        this.choosePostName = choosePostName;
    }

    public final void setContractName(String contractName) {
        this.contractName = contractName;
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

    public final void setEstimateCost(Double estimateCost) {
        this.estimateCost = estimateCost;
    }

    public final void setExceedTypeList(List<Integer> exceedTypeList) {
        this.exceedTypeList = exceedTypeList;
    }

    public final void setExceeded(Integer isExceeded) {
        this.isExceeded = isExceeded;
    }

    public final void setExpectedPerformance(String expectedPerformance) {
        this.expectedPerformance = expectedPerformance;
    }

    public final void setFeedback(FeedbackDTO feedbackDTO) {
        this.feedback = feedbackDTO;
    }

    public final void setFeedbackStatus(Integer feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public final void setMarketing(Integer isMarketing) {
        this.isMarketing = isMarketing;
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

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTransitCity(String transitCity) {
        this.transitCity = transitCity;
    }
}
