// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AICapability (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AICapability {
    public boolean supportSuperResolution;
    public boolean supportBackgroundProcess;
    public boolean getSupportBackgroundProcess() {
        return supportBackgroundProcess;
    }

    public boolean getSupportSuperResolution() {
        return supportSuperResolution;
    }
}
