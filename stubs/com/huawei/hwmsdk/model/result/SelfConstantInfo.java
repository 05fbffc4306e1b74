// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SelfConstantInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SelfConstantInfo {
    public int userId;
    public String number;
    public String getNumber() {
        return number;
    }

    public int getUserId() {
        return userId;
    }
}
