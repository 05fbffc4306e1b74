// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RealTimeSubtitle (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RealTimeSubtitle {
    public boolean isExistVoicePrint;
    public boolean isRecognize;
    public String name;
    public String aliasCN;
    public String aliasEN;
    public String speakerCN;
    public String speakerEN;
    public String userCN;
    public String userEN;
    public String originalMsg;
    public String translatedMsg;
    public boolean isFinal;
    public int userId;
    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public boolean getIsExistVoicePrint() {
        return isExistVoicePrint;
    }

    public boolean getIsFinal() {
        return isFinal;
    }

    public boolean getIsRecognize() {
        return isRecognize;
    }

    public String getName() {
        return name;
    }

    public String getOriginalMsg() {
        return originalMsg;
    }

    public String getSpeakerCN() {
        return speakerCN;
    }

    public String getSpeakerEN() {
        return speakerEN;
    }

    public String getTranslatedMsg() {
        return translatedMsg;
    }

    public String getUserCN() {
        return userCN;
    }

    public String getUserEN() {
        return userEN;
    }

    public int getUserId() {
        return userId;
    }
}
