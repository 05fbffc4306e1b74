// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AndroidAppAbilityPrivate (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AndroidAppAbilityPrivate {
    public com.huawei.hwmsdk.enums.AndroidAppIdeaHubCodeTableType ideaHubCodeTableType;
    public boolean supportEncodedStream;
    public boolean isHardCodecForced;
    public com.huawei.hwmsdk.enums.HardCodecMode hardCodecMode;
    public boolean isH265Disabled;
    public boolean enableCamera2;
    public Object supportPairServer;
    public AndroidAppAbilityPrivate() {
    }

    public com.huawei.hwmsdk.enums.HardCodecMode getHardCodecMode() {
        return hardCodecMode;
    }

    public boolean getIsHardCodecForced() {
        return isHardCodecForced;
    }

    public Object getSupportPairServer() {
        return supportPairServer;
    }

    public void setEnableCamera2(boolean arg0) {
        this.enableCamera2 = arg0;
    }

    public void setHardCodecMode(com.huawei.hwmsdk.enums.HardCodecMode arg0) {
        this.hardCodecMode = arg0;
    }

    public void setIdeaHubCodeTableType(com.huawei.hwmsdk.enums.AndroidAppIdeaHubCodeTableType arg0) {
        this.ideaHubCodeTableType = arg0;
    }

    public void setIsH265Disabled(boolean arg0) {
        this.isH265Disabled = arg0;
    }

    public void setIsHardCodecForced(boolean arg0) {
        this.isHardCodecForced = arg0;
    }

    public void setSupportEncodedStream(boolean arg0) {
        this.supportEncodedStream = arg0;
    }

    public void setSupportHdSvc(Object arg0) {
    }

    public void setSupportPairServer(Object arg0) {
        this.supportPairServer = arg0;
    }
}
