/*
 * @Keep holder for a contract name and a staff id, both null until set through their setters.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class BodyDTO {

    private String contractName;
    private String staffId;

    public final String getContractName() {
        return contractName;
    }

    public final void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public final String getStaffId() {
        return staffId;
    }

    public final void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
