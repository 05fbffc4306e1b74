// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AiModelLoadType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AiModelLoadType {
    HWM_AI_MODEL_LOAD_TYPE_LOAD(0);

    private final int value;

    AiModelLoadType(int value) {
        this.value = value;
    }
}
