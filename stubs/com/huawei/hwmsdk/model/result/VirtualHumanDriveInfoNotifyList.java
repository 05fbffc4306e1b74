// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VirtualHumanDriveInfoNotifyList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VirtualHumanDriveInfoNotifyList {
}
