// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SpecialResultJudgeResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SpecialResultJudgeResult {
    public com.huawei.hwmsdk.enums.CpuLevel level;
    public boolean support;
    public com.huawei.hwmsdk.enums.CpuLevel getLevel() {
        return level;
    }

    public boolean getSupport() {
        return support;
    }
}
