// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.UserConfigParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class UserConfigParam {
    public com.huawei.hwmsdk.enums.ConfigCloudVirtualBackgroundType cloudNorneRioType;
    public com.huawei.hwmsdk.enums.ConfigCloudVirtualBackgroundType getCloudNorneRioType() {
        return cloudNorneRioType;
    }
}
