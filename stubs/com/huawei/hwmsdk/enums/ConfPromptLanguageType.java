// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfPromptLanguageType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfPromptLanguageType {
    CONF_PROMPT_LANGUAGE_EN_US(0),
    CONF_PROMPT_LANGUAGE_ZH_CN(1);

    private final int value;

    ConfPromptLanguageType(int value) {
        this.value = value;
    }
}
