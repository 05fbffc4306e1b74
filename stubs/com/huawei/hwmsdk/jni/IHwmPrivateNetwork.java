// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateNetwork (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateNetwork {
    public static IHwmPrivateNetwork getInstance() {
        return null;
    }

    public int getMediaTransMode() {
        return 0;
    }

    public int getModemThresholdHigh() {
        return 0;
    }

    public int getModemThresholdLow() {
        return 0;
    }

    public String getMsUrl() {
        return null;
    }

    public int getPriorityDscp() {
        return 0;
    }

    public String getSvnUrl() {
        return null;
    }

    public int modemThresholdEvent(int arg0, int arg1, int arg2) {
        return 0;
    }

    public int setGuaranteedIpAddresses(String arg0) {
        return 0;
    }

    public int setLocalIp(String arg0) {
        return 0;
    }

    public int setTlsVerify(com.huawei.hwmsdk.model.param.VerifyParam arg0) {
        return 0;
    }
}
