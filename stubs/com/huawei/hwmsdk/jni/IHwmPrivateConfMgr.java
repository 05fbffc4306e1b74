// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfMgr {
    public int bookCtdConf(com.huawei.hwmsdk.model.param.BookConfParam arg0) {
        return 0;
    }

    public int checkNeedSliderAuth(String arg0, String arg1) {
        return 0;
    }

    public String getConfBaseInfo(String arg0) {
        return null;
    }

    public static IHwmPrivateConfMgr getInstance() {
        return null;
    }

    public int joinConfByNonce(com.huawei.hwmsdk.model.param.NonceJoinConfParam arg0) {
        return 0;
    }

    public int joinConfByRandom(com.huawei.hwmsdk.model.param.ConfJoinByRandomParam arg0) {
        return 0;
    }

    public int joinConfByVerifyCode(String arg0, com.huawei.hwmsdk.enums.AutoRegisterMode arg1) {
        return 0;
    }

    public int queryNonceByType(com.huawei.hwmsdk.enums.NonceType arg0) {
        return 0;
    }

    public int refreshSlider() {
        return 0;
    }

    public int requestVerifycode(int arg0, int arg1) {
        return 0;
    }

    public void setPrivateConfMgrNotifyCallback(long arg0) {
    }

    public void setPrivateConfMgrResultCallback(long arg0) {
    }

    public int setUploadKeyLog(boolean arg0) {
        return 0;
    }
}
