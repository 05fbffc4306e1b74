// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AudienceWaitingInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AudienceWaitingInfo {
    public String coverPageUri;
    public String getCoverPageUri() {
        return coverPageUri;
    }
}
