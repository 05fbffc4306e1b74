// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.TransferChairManResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class TransferChairManResultInfo {
    public String newChairName;
    public String newChairAliasCN;
    public String newChairAliasEN;
    public int newChairUserId;
    public int oldChairUserId;
    public String getNewChairAliasCN() {
        return newChairAliasCN;
    }

    public String getNewChairAliasEN() {
        return newChairAliasEN;
    }

    public String getNewChairName() {
        return newChairName;
    }

    public int getNewChairUserId() {
        return newChairUserId;
    }

    public int getOldChairUserId() {
        return oldChairUserId;
    }
}
