/*
 * One auditor entry in an approval trail: opinion, result, time, department, post, avatar URL,
 * staff id and name. @Keep preserves the member names for reflection-based mapping. Every field
 * starts as null, and the setters store values as given, without checks.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class AuditUserListDTO {

    private String auditOpinion;
    /**
     * Boxed result code. It stays null until set, so it must be checked before unboxing.
     */
    private Integer auditResult;
    /**
     * Time kept as a plain string; no parsing or format check happens here.
     */
    private String auditTime;
    private String departmentName;
    private String headImgUrl;
    private String postName;
    private String staffId;
    private String staffName;

    public final String getAuditOpinion() {
        return auditOpinion;
    }

    public final void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public final Integer getAuditResult() {
        return auditResult;
    }

    public final void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public final String getAuditTime() {
        return auditTime;
    }

    public final void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public final String getDepartmentName() {
        return departmentName;
    }

    public final void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public final String getHeadImgUrl() {
        return headImgUrl;
    }

    public final void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public final String getPostName() {
        return postName;
    }

    public final void setPostName(String postName) {
        this.postName = postName;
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
