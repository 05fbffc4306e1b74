// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UsgTokenAuthInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UsgTokenAuthInfo {
    public String usgToken;
    public UsgTokenAuthInfo() {
    }

    public void setUsgToken(String arg0) {
        this.usgToken = arg0;
    }
}
