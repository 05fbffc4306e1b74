// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.NameInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class NameInfo {
    public String name;
    public String aliasCN;
    public String aliasEN;
    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public String getName() {
        return name;
    }
}
