// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateUtils (not served by any registry); members are those the app calls:
// tracking and utility calls are taken and go nowhere; network detection and content audit, which need the cloud's services, are not supported.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateUtils {
    private static final IHwmPrivateUtils INSTANCE = new IHwmPrivateUtils();

    public int addConfMediaTrack(int arg0, String arg1) {
        return 0;
    }

    public int addUserTrack(com.huawei.hwmsdk.model.param.UtilSpecialParam arg0) {
        return 0;
    }

    public void configCustomParam(com.huawei.hwmsdk.model.param.UtilsCustomParam arg0) {
    }

    public void configPublicParam(com.huawei.hwmsdk.model.param.UtilsPublicParam arg0) {
    }

    public int finishEvent(String arg0, com.huawei.hwmsdk.model.param.UtilSpecialParam arg1) {
        return 0;
    }

    public static IHwmPrivateUtils getInstance() {
        return INSTANCE;
    }

    public int netDetect(int arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int queryAuditTask(java.util.List<com.huawei.hwmsdk.model.result.ReportAuditTaskInfo> arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int reportAuditTask(com.huawei.hwmsdk.model.result.ReportAuditTaskInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int setLocalIp(String arg0, String arg1) {
        return 0;
    }

    public int setNetDetectSrvs(com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs arg0) {
        return 0;
    }

    public void setPrivateUtilsNotifyCallback(Object arg0) {
    }

    public void setPrivateUtilsResultCallback(Object arg0) {
    }

    public int startEvent(String arg0) {
        return 0;
    }

    public int uploadAuditFile(com.huawei.hwmsdk.model.result.UploadAuditFileInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }
}
