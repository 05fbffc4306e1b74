// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfShare (not served by any registry); members are those the app calls:
// the share settings are taken; no data conference runs, so nothing is shared.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfShare {
    private static final IHwmPrivateConfShare INSTANCE = new IHwmPrivateConfShare();

    public static IHwmPrivateConfShare getInstance() {
        return INSTANCE;
    }

    public int initDataConfParams(com.huawei.hwmsdk.model.result.MobileDataConfParams arg0) {
        return 0;
    }

    public boolean isDataInConf() {
        return false;
    }

    public boolean isShowAnnotatorName() {
        return false;
    }

    public int setPen(com.huawei.hwmsdk.model.result.PenInfo arg0) {
        return 0;
    }

    public void setPrivateConfShareNotifyCallback(long arg0) {
    }

    public void setPrivateConfShareResultCallback(Object arg0) {
    }

    public int setSharePreview(int arg0) {
        return 0;
    }

    public int setShareRenderFrameMode(com.huawei.hwmsdk.enums.ShareRenderFrameMode arg0) {
        return 0;
    }

    public int setShowAnnotatorName(boolean arg0) {
        return 0;
    }

    public int startCastShare(com.huawei.hwmsdk.model.result.CastShareConfig arg0) {
        return 0;
    }

    public int startDataShareAnnotation(int arg0) {
        return 0;
    }

    public int startWhiteBoard(int arg0, int arg1, boolean arg2, boolean arg3, boolean arg4) {
        return 0;
    }

    public int stopDataShare() {
        return 0;
    }

    public int stopDataShareAnnotation(int arg0) {
        return 0;
    }

    public int stopDataWhiteBoard() {
        return 0;
    }
}
