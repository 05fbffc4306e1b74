// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VmrInfoList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VmrInfoList {
    public int numOfVmrs;
    public java.util.List<VmrInfo> vmrs;
    public int getNumOfVmrs() {
        return numOfVmrs;
    }

    public java.util.List<VmrInfo> getVmrs() {
        return vmrs;
    }
}
