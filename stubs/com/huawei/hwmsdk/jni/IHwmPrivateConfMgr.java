// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfMgr (not served by any registry); members are those the app calls:
// joins by link, nonce or verify code, CTD booking, slider checks and nonce queries need cloud services it has not and are not supported; conference base info comes from the stand-in cloud (HwmConfCloud).
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfMgr {
    private static final IHwmPrivateConfMgr INSTANCE = new IHwmPrivateConfMgr();

    public int bookCtdConf(com.huawei.hwmsdk.model.param.BookConfParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int checkNeedSliderAuth(String arg0, String arg1) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    /** The cloud's base facts of a conference (id, subject, creator, two-party or not); "{}" for one it does not hold. */
    public String getConfBaseInfo(String arg0) {
        HwmConfCloud.Conf conf = HwmConfCloud.find(arg0);
        if (conf == null) {
            return "{}";
        }
        java.util.Map<String, Object> info = new java.util.LinkedHashMap<>();
        info.put("confId", conf.confId);
        info.put("confSubject", conf.subject);
        info.put("scheduserName", conf.creator);
        info.put("isP2PConf", conf.p2p);
        return HwmConfCloud.json("confBaseInfo", info);
    }

    public static IHwmPrivateConfMgr getInstance() {
        return INSTANCE;
    }

    public int joinConfByNonce(com.huawei.hwmsdk.model.param.NonceJoinConfParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int joinConfByRandom(com.huawei.hwmsdk.model.param.ConfJoinByRandomParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int joinConfByVerifyCode(String arg0, com.huawei.hwmsdk.enums.AutoRegisterMode arg1) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int queryNonceByType(com.huawei.hwmsdk.enums.NonceType arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int refreshSlider() {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int requestVerifycode(int arg0, int arg1) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public void setPrivateConfMgrNotifyCallback(long arg0) {
    }

    public void setPrivateConfMgrResultCallback(long arg0) {
    }

    public int setUploadKeyLog(boolean arg0) {
        return 0;
    }
}
