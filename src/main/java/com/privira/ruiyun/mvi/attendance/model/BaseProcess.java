/*
 * Common base for process records: applicant and staff names, staff id and number, department,
 * process id, title and instance id, submit time, attachments and a ProcessDetail. It is @Keep for
 * reflection-based mapping. Subclasses can extend it, but every accessor is final. applyStaffName,
 * departmentName, staffName, staffId, staffNo and submitTime default to "", so they read as empty
 * text rather than null until set. The id, title, instance id, attachment list and detail fields
 * start as null.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

@Keep
public class BaseProcess {

    //申请人名称
    private String applyStaffName = "";
    /**
     * Starts as null, not an empty list. The getter returns the stored list itself.
     */
    private List<Attachment> attachmentList;
    //部门名称
    private String departmentName = "";
    //流程编号
    private String id;
    //流程标题
    private String processTitle;
    //员工姓名
    private String staffName = "";
    //员工编码
    private String staffId = "";
    private String processInstanceId;

    /**
     * Defaults to "". Its setter takes a parameter named staff_no.
     */
    private String staffNo = "";
    /**
     * Nested detail object, null until set, so callers must check it before reading through it.
     */
    private ProcessDetail processDetail;

    /**
     * Defaults to "". The time is kept as unparsed text.
     */
    private String submitTime = "";

    public final String getApplyStaffName() {
        return applyStaffName;
    }

    public final void setApplyStaffName(String applyStaffName) {
        this.applyStaffName = applyStaffName;
    }

    public final List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public final void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public final String getDepartmentName() {
        return departmentName;
    }

    public final void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final ProcessDetail getProcessDetail() {
        return processDetail;
    }

    public final void setProcessDetail(ProcessDetail processDetail) {
        this.processDetail = processDetail;
    }

    public final String getProcessInstanceId() {
        return processInstanceId;
    }

    public final void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public final String getProcessTitle() {
        return processTitle;
    }

    public final void setProcessTitle(String processTitle) {
        this.processTitle = processTitle;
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

    public final String getStaffNo() {
        return staffNo;
    }

    public final void setStaffNo(String staff_no) {
        this.staffNo = staff_no;
    }

    public final String getSubmitTime() {
        return submitTime;
    }

    public final void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
