// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CallRecordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CallRecordInfo {
    public boolean isPeerEndBusy;
    public boolean isEncrypted;
    public Object errorCode;
    public Object getErrorCode() {
        return errorCode;
    }

    public boolean getIsPeerEndBusy() {
        return isPeerEndBusy;
    }

    public boolean getIsEncrypted() {
        return isEncrypted;
    }
}
