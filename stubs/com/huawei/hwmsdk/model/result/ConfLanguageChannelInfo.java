// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfLanguageChannelInfo {
    public com.huawei.hwmsdk.enums.ConfSupportLanguageType languageCode;
    public String languageName;
    public String abbreviation;
    public com.huawei.hwmsdk.enums.SimuInterpretationType interpreterType;
    public String getAbbreviation() {
        return abbreviation;
    }

    public com.huawei.hwmsdk.enums.SimuInterpretationType getInterpreterType() {
        return interpreterType;
    }

    public com.huawei.hwmsdk.enums.ConfSupportLanguageType getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }
}
