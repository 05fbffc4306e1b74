// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AccountAuthInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AccountAuthInfo {
    public String account;
    public String password;

    public AccountAuthInfo() {
    }

    public void setAccount(String arg0) {
        this.account = arg0;
    }

    public void setPassword(String arg0) {
        this.password = arg0;
    }
}
