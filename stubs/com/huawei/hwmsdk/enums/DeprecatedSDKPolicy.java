// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DeprecatedSDKPolicy (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DeprecatedSDKPolicy {
    DEPRECATED_SDK_POLICY_FORCE_ALERT(0),
    DEPRECATED_SDK_POLICY_NO_PROMPT(1);

    private final int value;

    DeprecatedSDKPolicy(int value) {
        this.value = value;
    }
}
