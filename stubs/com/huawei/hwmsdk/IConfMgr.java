// Stand-in for the meeting SDK class com.huawei.hwmsdk.IConfMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class IConfMgr {
    public void acceptConf(com.huawei.hwmsdk.model.param.AcceptConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.AcceptConfResultInfo> arg1) {
    }

    public void addConfMgrNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback arg0) {
    }

    public void bookCycleConf(com.huawei.hwmsdk.model.param.BookCycleConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.CreateConfResult> arg1) {
    }

    public void cancelConf(com.huawei.hwmsdk.model.param.CancelConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void cancelCycleConf(com.huawei.hwmsdk.model.param.CancelCycleConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void cancelSubCycleConf(com.huawei.hwmsdk.model.param.CancelSubCycleConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void createConf(com.huawei.hwmsdk.model.param.CreateConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.CreateConfResult> arg1) {
    }

    public boolean enableCloudNorneRio(boolean arg0) {
        return false;
    }

    public void fenneRix(com.huawei.hwmsdk.model.param.BookConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.CreateConfResult> arg1) {
    }

    public com.huawei.hwmsdk.model.result.ConfListInfo getConfListInfo() {
        return null;
    }

    public java.util.List<com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo> getWaitingRoomManagerList() {
        return null;
    }

    public boolean isInConf() {
        return false;
    }

    public void joinConfAnonymouslyById(com.huawei.hwmsdk.model.param.AnonymousJoinConfParam arg0, com.huawei.hwmsdk.common.SdkCallbackWithErrorData<com.huawei.hwmsdk.model.result.JoinConfResultInfo,com.huawei.hwmsdk.model.result.JoinConfFailedInfo> arg1) {
    }

    public void joinConfById(com.huawei.hwmsdk.model.param.JoinConfByIdParam arg0, com.huawei.hwmsdk.common.SdkCallbackWithErrorData<com.huawei.hwmsdk.model.result.JoinConfResultInfo,com.huawei.hwmsdk.model.result.JoinConfFailedInfo> arg1) {
    }

    public void modifyConf(com.huawei.hwmsdk.model.param.ModifyConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void modifyCycleConf(com.huawei.hwmsdk.model.param.ModifyCycleConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void modifySubCycleConf(com.huawei.hwmsdk.model.param.ModifySubCycleConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void modifyVmrInfo(com.huawei.hwmsdk.model.param.ModifyVmrParam arg0, Object arg1) {
    }

    public void queryConfInfo(String arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.ConfDetail> arg1) {
    }

    public com.huawei.hwmsdk.model.result.VmrInfo queryVmrInfo(com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData<com.huawei.hwmsdk.model.result.VmrInfo,com.huawei.hwmsdk.model.result.VmrInfoList> arg0) {
        return null;
    }

    public void rejectConf(android.os.Bundle arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void removeConfMgrNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback arg0) {
    }

    public void setClientCapability(com.huawei.hwmsdk.model.result.SupportCapability arg0) {
    }

    public void setLocalLanguage(String arg0) {
    }

    public void setMediaCapbility(com.huawei.hwmsdk.model.param.MediaCapbilityParam arg0) {
    }

    public void startP2PConf(com.huawei.hwmsdk.model.param.CreateConfParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.CreateConfResult> arg1) {
    }

    public void startProjection(com.huawei.hwmsdk.model.param.StartProjectionParam arg0, com.huawei.hwmsdk.common.SdkCallbackWithErrorData<com.huawei.hwmsdk.model.result.StartProjectionResult,com.huawei.hwmsdk.model.result.StartProjectionFailedInfo> arg1) {
    }
}
