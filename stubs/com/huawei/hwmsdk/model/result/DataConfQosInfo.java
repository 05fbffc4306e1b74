// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DataConfQosInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DataConfQosInfo {
    public DataConfStatsInfo dataConfStreamInfo;
    public boolean hasData;
    public DataConfStatsInfo getDataConfStreamInfo() {
        return dataConfStreamInfo;
    }

    public boolean getHasData() {
        return hasData;
    }
}
