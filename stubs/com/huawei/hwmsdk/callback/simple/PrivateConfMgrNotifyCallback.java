// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateConfMgrNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateConfMgrNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrNotifyCallback {
    public PrivateConfMgrNotifyCallback() {
    }

    public void onAnonyJoinConfLogoutNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onP2PConfRecordNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.P2PConfRecordInfo arg2) {
    }

    public void onSiteInfoNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, String arg2) {
    }
}
