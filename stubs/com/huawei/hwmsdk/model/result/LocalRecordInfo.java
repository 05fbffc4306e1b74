// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.LocalRecordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class LocalRecordInfo {
    public boolean isSupportClientRecord;
    public com.huawei.hwmsdk.enums.LocalRecordState localRecordState;
    public com.huawei.hwmsdk.enums.ClientRecordMode clientRecMode;
    public com.huawei.hwmsdk.enums.ClientRecordMode getClientRecMode() {
        return clientRecMode;
    }

    public boolean getIsSupportClientRecord() {
        return isSupportClientRecord;
    }

    public com.huawei.hwmsdk.enums.LocalRecordState getLocalRecordState() {
        return localRecordState;
    }
}
