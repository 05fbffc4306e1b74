/*
 * Describes one overtime application as a BaseProcess: times, hours, reason, output, settlement
 * choices and a tips text, plus a matching next-day set of times, hours and settlement fields
 * alongside crossDayOt. Each field is a plain nullable value with its own getter and setter. No
 * method here links the first-day fields to the next-day ones or checks either set.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class OTProcess extends BaseProcess {
    private String applyTime;
    /**
     * A boxed Integer, not a boolean; nothing here clears or fills the next-day fields based on
     * its value, so callers must keep them consistent.
     */
    private Integer crossDayOt;
    private Integer isSettleCompensation;
    /**
     * The nextDay fields mirror isSettleCompensation, otEndTime, otHour, otStartTime and
     * otSettlementType with the same types, each with its own accessors.
     */
    private Integer nextDayIsSettleCompensation;
    private String nextDayOtEndTime;
    private String nextDayOtHour;
    private String nextDayOtStartTime;
    private Integer nextOtSettlementType;
    private String otEndTime;
    private String otFormTitle;
    /**
     * Hours are text here, while OTDataList stores otHour as a Double, so moving values between
     * them needs parsing and null handling.
     */
    private String otHour;
    private String otProduce;
    private String otReason;
    private Integer otSettlementType;
    private String otStartTime;
    private String overtimeTips;
    private String processNo;

    public OTProcess() {
    }

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final Integer getCrossDayOt() {
        return this.crossDayOt;
    }

    public final Integer getNextDayIsSettleCompensation() {
        return this.nextDayIsSettleCompensation;
    }

    public final String getNextDayOtEndTime() {
        return this.nextDayOtEndTime;
    }

    public final String getNextDayOtHour() {
        return this.nextDayOtHour;
    }

    public final String getNextDayOtStartTime() {
        return this.nextDayOtStartTime;
    }

    public final Integer getNextOtSettlementType() {
        return this.nextOtSettlementType;
    }

    public final String getOtEndTime() {
        return this.otEndTime;
    }

    public final String getOtFormTitle() {
        return this.otFormTitle;
    }

    public final String getOtHour() {
        return this.otHour;
    }

    public final String getOtProduce() {
        return this.otProduce;
    }

    public final String getOtReason() {
        return this.otReason;
    }

    public final Integer getOtSettlementType() {
        return this.otSettlementType;
    }

    public final String getOtStartTime() {
        return this.otStartTime;
    }

    public final String getOvertimeTips() {
        return this.overtimeTips;
    }

    public final String getProcessNo() {
        return this.processNo;
    }

    /**
     * Returns the boxed Integer, not a boolean, and can be null; the matching setter is
     * setSettleCompensation.
     */
    public final Integer isSettleCompensation() {
        return this.isSettleCompensation;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setCrossDayOt(Integer crossDayOt) {
        this.crossDayOt = crossDayOt;
    }

    public final void setNextDayIsSettleCompensation(Integer nextDayIsSettleCompensation) {
        this.nextDayIsSettleCompensation = nextDayIsSettleCompensation;
    }

    public final void setNextDayOtEndTime(String nextDayOtEndTime) {
        this.nextDayOtEndTime = nextDayOtEndTime;
    }

    public final void setNextDayOtHour(String nextDayOtHour) {
        this.nextDayOtHour = nextDayOtHour;
    }

    public final void setNextDayOtStartTime(String nextDayOtStartTime) {
        this.nextDayOtStartTime = nextDayOtStartTime;
    }

    public final void setNextOtSettlementType(Integer nextOtSettlementType) {
        this.nextOtSettlementType = nextOtSettlementType;
    }

    public final void setOtEndTime(String otEndTime) {
        this.otEndTime = otEndTime;
    }

    public final void setOtFormTitle(String otFormTitle) {
        this.otFormTitle = otFormTitle;
    }

    public final void setOtHour(String otHour) {
        this.otHour = otHour;
    }

    public final void setOtProduce(String otProduce) {
        this.otProduce = otProduce;
    }

    public final void setOtReason(String otReason) {
        this.otReason = otReason;
    }

    public final void setOtSettlementType(Integer otSettlementType) {
        this.otSettlementType = otSettlementType;
    }

    public final void setOtStartTime(String otStartTime) {
        this.otStartTime = otStartTime;
    }

    public final void setOvertimeTips(String overtimeTips) {
        this.overtimeTips = overtimeTips;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    /**
     * Writes the field that isSettleCompensation() returns.
     */
    public final void setSettleCompensation(Integer isSettleCompensation) {
        this.isSettleCompensation = isSettleCompensation;
    }
}
