// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AttendeeBaseInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AttendeeBaseInfo {
    public boolean isAutoInvite;
    public String thirdAccount;
    public String accountId;
    public String email;
    public boolean isMute;
    public String name;
    public String number;
    public com.huawei.hwmsdk.enums.ConfRole role;
    public String sms;
    public com.huawei.hwmsdk.enums.AttendeeType type;
    public boolean isSelf;
    public String userUuid;
    public String aliasEN;
    public String aliasCN;
    public String extendedField;
    public int userId;
    public AttendeeBaseInfo() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public String getEmail() {
        return email;
    }

    public String getExtendedField() {
        return extendedField;
    }

    public boolean getIsAutoInvite() {
        return isAutoInvite;
    }

    public boolean getIsMute() {
        return isMute;
    }

    public boolean getIsSelf() {
        return isSelf;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public com.huawei.hwmsdk.enums.ConfRole getRole() {
        return role;
    }

    public String getSms() {
        return sms;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public com.huawei.hwmsdk.enums.AttendeeType getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAccountId(String arg0) {
        this.accountId = arg0;
    }

    public void setAliasCN(String arg0) {
        this.aliasCN = arg0;
    }

    public void setAliasEN(String arg0) {
        this.aliasEN = arg0;
    }

    public void setEmail(String arg0) {
        this.email = arg0;
    }

    public void setExtendedField(String arg0) {
        this.extendedField = arg0;
    }

    public void setIsAutoInvite(boolean arg0) {
        this.isAutoInvite = arg0;
    }

    public void setIsMute(boolean arg0) {
        this.isMute = arg0;
    }

    public void setIsSelf(boolean arg0) {
        this.isSelf = arg0;
    }

    public void setName(String arg0) {
        this.name = arg0;
    }

    public void setNumber(String arg0) {
        this.number = arg0;
    }

    public void setRole(com.huawei.hwmsdk.enums.ConfRole arg0) {
        this.role = arg0;
    }

    public void setSms(String arg0) {
        this.sms = arg0;
    }

    public void setThirdAccount(String arg0) {
        this.thirdAccount = arg0;
    }

    public void setType(com.huawei.hwmsdk.enums.AttendeeType arg0) {
        this.type = arg0;
    }

    public void setUserUuid(String arg0) {
        this.userUuid = arg0;
    }
}
