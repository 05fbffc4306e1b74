// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ShowAudienceSizeInfo {
    public int multipliedAudienceSize;
    public int actualAudienceSize;
    public com.huawei.hwmsdk.enums.AudienceSizeShowMode audienceSizeShowMode;
    public int getActualAudienceSize() {
        return actualAudienceSize;
    }

    public com.huawei.hwmsdk.enums.AudienceSizeShowMode getAudienceSizeShowMode() {
        return audienceSizeShowMode;
    }

    public int getMultipliedAudienceSize() {
        return multipliedAudienceSize;
    }
}
