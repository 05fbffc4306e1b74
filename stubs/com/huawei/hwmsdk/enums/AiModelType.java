// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AiModelType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AiModelType {
    HWM_AI_MODEL_TYPE_AUDIO_AINR(0),
    HWM_AI_MODEL_TYPE_AUDIO_HC(1),
    HWM_AI_MODEL_TYPE_AUDIO_MOS(2),
    HWM_AI_MODEL_TYPE_AUDIO_VAD(3);

    private final int value;

    AiModelType(int value) {
        this.value = value;
    }
}
