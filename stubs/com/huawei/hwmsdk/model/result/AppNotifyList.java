// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AppNotifyList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AppNotifyList {
    public java.util.List<AppNotifyInfo> appNotifyInfos;

    public java.util.List<AppNotifyInfo> getAppNotifyInfos() {
        return appNotifyInfos;
    }
}
