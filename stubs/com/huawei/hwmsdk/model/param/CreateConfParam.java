// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.CreateConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class CreateConfParam {
    public com.huawei.hwmsdk.model.result.ConfDeviceConfig device;
    public ConfCommonParam confCommonParam;
    public CreateConfParam() {
    }

    public void setConfCommonParam(ConfCommonParam arg0) {
        this.confCommonParam = arg0;
    }

    public void setCreateType(Object arg0) {
    }

    public void setDevice(com.huawei.hwmsdk.model.result.ConfDeviceConfig arg0) {
        this.device = arg0;
    }

    public void setOpenCustomPara(Object arg0) {
    }
}
