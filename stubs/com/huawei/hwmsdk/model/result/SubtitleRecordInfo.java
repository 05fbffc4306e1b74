// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SubtitleRecordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SubtitleRecordInfo {
    public RealTimeSubtitle realTimeSubtitle;
    public String msgId;
    public long timeStamp;
    public String getMsgId() {
        return msgId;
    }

    public RealTimeSubtitle getRealTimeSubtitle() {
        return realTimeSubtitle;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
