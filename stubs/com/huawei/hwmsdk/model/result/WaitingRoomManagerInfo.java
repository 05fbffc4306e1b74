// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class WaitingRoomManagerInfo {
    public Object name;
    public Object aliasCN;
    public Object aliasEN;
    public String realNameAccount;
    public Object extendedField;
    public Object role;
    public com.huawei.hwmsdk.enums.ClientDeviceType clientDeviceType;
    public boolean hasWaitingRoomChatCapability;
    public String accountId;
    public String thirdAccount;
    public Object userUuid;
    public String orgID;
    public Object userAgent;
    public boolean hasCIMCapability;
    public String getAccountId() {
        return accountId;
    }

    public Object getAliasCN() {
        return aliasCN;
    }

    public Object getAliasEN() {
        return aliasEN;
    }

    public com.huawei.hwmsdk.enums.ClientDeviceType getClientDeviceType() {
        return clientDeviceType;
    }

    public Object getExtendedField() {
        return extendedField;
    }

    public boolean getHasCIMCapability() {
        return hasCIMCapability;
    }

    public boolean getHasWaitingRoomChatCapability() {
        return hasWaitingRoomChatCapability;
    }

    public Object getName() {
        return name;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getRealNameAccount() {
        return realNameAccount;
    }

    public Object getRole() {
        return role;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public Object getUserAgent() {
        return userAgent;
    }

    public Object getUserUuid() {
        return userUuid;
    }
}
