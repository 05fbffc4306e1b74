// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.UtilsCustomParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class UtilsCustomParam {
    public boolean uploadSwitch;
    public UtilsCustomParam() {
    }

    public void setUploadSwitch(boolean arg0) {
        this.uploadSwitch = arg0;
    }
}
