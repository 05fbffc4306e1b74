/*
 * Base row for an application list entry: audit result and time, applicant, auditor name, process
 * title and current approver. It is @Keep so that reflection-based mapping still finds the field
 * names after shrinking. The class is open for extension, as ApprovalDataList does, but every
 * accessor is final, so subclasses cannot change how these fields are read or written.
 * auditUserName has a getter but no setter here.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public class ApplyDataList {

    private Integer auditResult;
    //审核时间
    private String auditTime = "";
    private String staffId;
    private String id;
    private String auditUserName;
    //申请类型名称
    private String processTitle = "";
    private String staffName;
    //当前审批人
    private String currentApprove = "";


    public final Integer getAuditResult() {
        return auditResult;
    }

    public final void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public final String getAuditTime() {
        return auditTime;
    }

    public final void setAuditTime(String audut_time) {
        this.auditTime = audut_time;
    }

    public final String getAuditUserName() {
        return auditUserName;
    }

    public final String getCurrentApprove() {
        return currentApprove;
    }

    public final void setCurrentApprove(String currentApprove) {
        this.currentApprove = currentApprove;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getProcessTitle() {
        return processTitle;
    }

    public final void setProcessTitle(String applyTypeName) {
        this.processTitle = applyTypeName;
    }

    public final String getStaffId() {
        return staffId;
    }

    public final void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public final String getStaffName() {
        return staffName;
    }

    public final void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
