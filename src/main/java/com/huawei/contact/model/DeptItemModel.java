package com.huawei.contact.model;

import app.contact.ContactItemType;

/**
 * A department row of the contact list: its code, name, how many contacts it holds and whether
 * it is the user's own.
 */
public class DeptItemModel extends ContactModel {
    public String deptCode;
    public int deptContactCount;
    public boolean selfDept;

    public DeptItemModel() {
        setType(ContactItemType.ITEM_TYPE_DEPARTMENT);
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public int getDeptContactCount() {
        return deptContactCount;
    }

    public void setDeptContactCount(int deptContactCount) {
        this.deptContactCount = deptContactCount;
    }

    public boolean isSelfDept() {
        return selfDept;
    }

    public void setSelfDept(boolean selfDept) {
        this.selfDept = selfDept;
    }
}
