// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.WaitingRoomManagerList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class WaitingRoomManagerList {
    public java.util.List<WaitingRoomManagerInfo> managerInfos;
    public Object managerCount;
    public Object getManagerCount() {
        return managerCount;
    }

    public java.util.List<WaitingRoomManagerInfo> getManagerInfos() {
        return managerInfos;
    }
}
