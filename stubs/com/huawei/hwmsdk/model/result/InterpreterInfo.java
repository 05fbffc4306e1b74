// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.InterpreterInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class InterpreterInfo {
    public com.huawei.hwmsdk.enums.ConfSupportLanguageType listenChannel;
    public boolean isInterpreter;
    public boolean hasConfirm;
    public boolean isListenOriginalVoice;
    public com.huawei.hwmsdk.enums.ExcludeOriginalVoiceSubType excludeOriginalVoiceSubType;
    public com.huawei.hwmsdk.enums.ConfSupportLanguageType speakChannel;
    public com.huawei.hwmsdk.enums.ExcludeOriginalVoiceSubType getExcludeOriginalVoiceSubType() {
        return excludeOriginalVoiceSubType;
    }

    public boolean getHasConfirm() {
        return hasConfirm;
    }

    public boolean getIsInterpreter() {
        return isInterpreter;
    }

    public boolean getIsListenOriginalVoice() {
        return isListenOriginalVoice;
    }

    public com.huawei.hwmsdk.enums.ConfSupportLanguageType getListenChannel() {
        return listenChannel;
    }

    public com.huawei.hwmsdk.enums.ConfSupportLanguageType getSpeakChannel() {
        return speakChannel;
    }
}
