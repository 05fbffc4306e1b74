// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateNetwork (not served by any registry); members are those the app calls:
// the network settings the app hands it are taken (there is no media network to tune) and the MS/SVN addresses are unknown.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateNetwork {
    private static final IHwmPrivateNetwork INSTANCE = new IHwmPrivateNetwork();

    public static IHwmPrivateNetwork getInstance() {
        return INSTANCE;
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
        return "{}";
    }

    public int getPriorityDscp() {
        return 0;
    }

    public String getSvnUrl() {
        return "{}";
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
