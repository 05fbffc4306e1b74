// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.RecordRequestParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class RecordRequestParam {
    public int userId;
    public int getUserId() {
        return userId;
    }
}
