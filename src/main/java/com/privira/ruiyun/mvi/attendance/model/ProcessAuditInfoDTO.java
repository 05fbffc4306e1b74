/*
 * A read-only pair of an audit result code and a list of AuditUserListDTO entries; both start null
 * and have no setters here.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ProcessAuditInfoDTO {
    private Integer auditResult;
    private List<AuditUserListDTO> auditUserList;

    public ProcessAuditInfoDTO() {
    }

    public final Integer getAuditResult() {
        return this.auditResult;
    }

    public final List<AuditUserListDTO> getAuditUserList() {
        return this.auditUserList;
    }
}
