// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class WaitingRoomManagerInfo {
    public String name;
    public String aliasCN;
    public String aliasEN;
    public String realNameAccount;
    public String extendedField;
    public com.huawei.hwmsdk.enums.ConfRole role;
    public com.huawei.hwmsdk.enums.ClientDeviceType clientDeviceType;
    public boolean hasWaitingRoomChatCapability;
    public String accountId;
    public String thirdAccount;
    public String userUuid;
    public String orgID;
    public Object userAgent;
    public boolean hasCIMCapability;
    public String getAccountId() {
        return accountId;
    }

    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public com.huawei.hwmsdk.enums.ClientDeviceType getClientDeviceType() {
        return clientDeviceType;
    }

    public String getExtendedField() {
        return extendedField;
    }

    public boolean getHasCIMCapability() {
        return hasCIMCapability;
    }

    public boolean getHasWaitingRoomChatCapability() {
        return hasWaitingRoomChatCapability;
    }

    public String getName() {
        return name;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getRealNameAccount() {
        return realNameAccount;
    }

    public com.huawei.hwmsdk.enums.ConfRole getRole() {
        return role;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public Object getUserAgent() {
        return userAgent;
    }

    public String getUserUuid() {
        return userUuid;
    }
}
