// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfExtendConfig (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfExtendConfig {
    public boolean enableDetectMaxBWE;
    public int maxBitrateValue;
    public boolean getEnableDetectMaxBWE() {
        return enableDetectMaxBWE;
    }

    public int getMaxBitrateValue() {
        return maxBitrateValue;
    }
}
