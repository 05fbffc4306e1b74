// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.LanguageChannelParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class LanguageChannelParam {
    public boolean isInterpreter;
    public com.huawei.hwmsdk.enums.ConfSupportLanguageType listenChannel;
    public com.huawei.hwmsdk.enums.ConfSupportLanguageType speakChannel;
    public com.huawei.hwmsdk.enums.IncludeOriginalVoiceType includeOriginalVoice;
    public LanguageChannelParam() {
    }

    public com.huawei.hwmsdk.enums.ConfSupportLanguageType getListenChannel() {
        return listenChannel;
    }

    public void setExcludeOriginalVoiceSubType(Object arg0) {
    }

    public void setIncludeOriginalVoice(com.huawei.hwmsdk.enums.IncludeOriginalVoiceType arg0) {
        this.includeOriginalVoice = arg0;
    }

    public LanguageChannelParam setIsInterpreter(boolean arg0) {
        this.isInterpreter = arg0;
        return this;
    }

    public LanguageChannelParam setListenChannel(com.huawei.hwmsdk.enums.ConfSupportLanguageType arg0) {
        this.listenChannel = arg0;
        return this;
    }

    public LanguageChannelParam setSpeakChannel(com.huawei.hwmsdk.enums.ConfSupportLanguageType arg0) {
        this.speakChannel = arg0;
        return this;
    }
}
