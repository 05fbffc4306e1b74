// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.DeviceInfo (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class DeviceInfo {
}
