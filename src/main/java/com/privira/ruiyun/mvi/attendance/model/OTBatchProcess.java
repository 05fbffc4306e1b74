/*
 * Describes one batch overtime application as a BaseProcess: who applied and from which
 * department, when, the audit result, a process number, the overtime forms in the batch and three
 * summary figures. The fields are independent plain values; nothing here derives one from another
 * or checks them against each other.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class OTBatchProcess extends BaseProcess {
    private String applyPerson;
    private String applyPersonDepartmentName;
    private String applyPersonDepartmentNo;
    private String applyPersonName;
    private String applyTime;
    /**
     * Text here, while ProcessAuditInfoDTO keeps its auditResult as an Integer, so the two cannot
     * be compared directly.
     */
    private String auditResult;
    /**
     * count and quantity are separate boxed values; neither is computed from otFromList, so they
     * can differ from the list size and may be null.
     */
    private Integer count;
    private String departmentPerson;
    /**
     * The getter and setter pass this list object itself, not a copy, so later changes through
     * either reference show in both.
     */
    private List<OTFormBean> otFromList;
    private String processNo;
    private Integer quantity;
    /**
     * Stored as given and not summed from otFromList; it is boxed and may be null.
     */
    private Double totalTime;

    public OTBatchProcess() {
    }

    public final String getApplyPerson() {
        return this.applyPerson;
    }

    public final String getApplyPersonDepartmentName() {
        return this.applyPersonDepartmentName;
    }

    public final String getApplyPersonDepartmentNo() {
        return this.applyPersonDepartmentNo;
    }

    public final String getApplyPersonName() {
        return this.applyPersonName;
    }

    public final String getApplyTime() {
        return this.applyTime;
    }

    public final String getAuditResult() {
        return this.auditResult;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getDepartmentPerson() {
        return this.departmentPerson;
    }

    public final List<OTFormBean> getOtFromList() {
        return this.otFromList;
    }

    public final String getProcessNo() {
        return this.processNo;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final Double getTotalTime() {
        return this.totalTime;
    }

    public final void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public final void setApplyPersonDepartmentName(String applyPersonDepartmentName) {
        this.applyPersonDepartmentName = applyPersonDepartmentName;
    }

    public final void setApplyPersonDepartmentNo(String applyPersonDepartmentNo) {
        this.applyPersonDepartmentNo = applyPersonDepartmentNo;
    }

    public final void setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setDepartmentPerson(String departmentPerson) {
        this.departmentPerson = departmentPerson;
    }

    public final void setOtFromList(List<OTFormBean> otFromList) {
        this.otFromList = otFromList;
    }

    public final void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setTotalTime(Double totalTime) {
        this.totalTime = totalTime;
    }
}
