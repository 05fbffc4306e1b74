// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfigCloudVirtualBackgroundType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfigCloudVirtualBackgroundType {
    CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_DISABLE(0),
    CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_FORCE_ENABLE(1);

    private final int value;

    ConfigCloudVirtualBackgroundType(int value) {
        this.value = value;
    }
}
