// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class PoorNetWorkQualityInfo {
    public boolean userId;
    public boolean isLocal;
    public boolean videoStatus;
    public boolean audioStatus;
    public boolean shareStatus;
    public String number;
    public String accountId;
    public String getAccountId() {
        return accountId;
    }

    public boolean getAudioStatus() {
        return audioStatus;
    }

    public boolean getIsLocal() {
        return isLocal;
    }

    public String getNumber() {
        return number;
    }

    public boolean getShareStatus() {
        return shareStatus;
    }

    public boolean getUserId() {
        return userId;
    }

    public boolean getVideoStatus() {
        return videoStatus;
    }
}
