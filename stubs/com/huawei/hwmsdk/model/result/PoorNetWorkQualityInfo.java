// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class PoorNetWorkQualityInfo {
    public int userId;
    public boolean isLocal;
    public Status videoStatus;
    public Status audioStatus;
    public Status shareStatus;
    public String number;
    public String accountId;

    /** The quality state of one stream (video, audio or share); null in the info when that stream has none. */
    public static class Status {
        public int status;

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return String.valueOf(status);
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public Status getAudioStatus() {
        return audioStatus;
    }

    public boolean getIsLocal() {
        return isLocal;
    }

    public String getNumber() {
        return number;
    }

    public Status getShareStatus() {
        return shareStatus;
    }

    public int getUserId() {
        return userId;
    }

    public Status getVideoStatus() {
        return videoStatus;
    }
}
