// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CloudRecordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CloudRecordInfo {
    public com.huawei.hwmsdk.enums.CloudRecordState cloudRecordState;
    public com.huawei.hwmsdk.enums.CloudRecordState getCloudRecordState() {
        return cloudRecordState;
    }
}
