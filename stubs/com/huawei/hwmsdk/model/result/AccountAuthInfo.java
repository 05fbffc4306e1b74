// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AccountAuthInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AccountAuthInfo {
    public AccountAuthInfo() {
    }

    public void setAccount(Object arg0) {
    }

    public void setPassword(Object arg0) {
    }
}
