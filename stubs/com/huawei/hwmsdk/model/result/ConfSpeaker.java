// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfSpeaker (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfSpeaker {
    public String name;
    public String aliasCN;
    public String aliasEN;
    public String number;
    public int userId;
    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getUserId() {
        return userId;
    }
}
