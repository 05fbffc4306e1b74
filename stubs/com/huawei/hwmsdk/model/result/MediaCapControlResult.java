// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MediaCapControlResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MediaCapControlResult {
    public Object operate;
    public com.huawei.hwmsdk.enums.SDKERR errorCode;
    public com.huawei.hwmsdk.enums.SDKERR getErrorCode() {
        return errorCode;
    }

    public Object getOperate() {
        return operate;
    }
}
