// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DeprecatedSDKCheckResult {
    public com.huawei.hwmsdk.enums.DeprecatedSDKPolicy policy;
    public int frequency;
    public String descriptionEn;
    public String descriptionZh;
    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionZh() {
        return descriptionZh;
    }

    public int getFrequency() {
        return frequency;
    }

    public com.huawei.hwmsdk.enums.DeprecatedSDKPolicy getPolicy() {
        return policy;
    }
}
