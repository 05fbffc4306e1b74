// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RequestControllerSliderInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RequestControllerSliderInfo {
    public String business;
    public String userKey;
    public int height;
    public int width;
    public RequestControllerSliderInfo() {
    }

    public RequestControllerSliderInfo setBusiness(String arg0) {
        this.business = arg0;
        return this;
    }

    public RequestControllerSliderInfo setHeight(int arg0) {
        this.height = arg0;
        return this;
    }

    public RequestControllerSliderInfo setUserKey(String arg0) {
        this.userKey = arg0;
        return this;
    }

    public RequestControllerSliderInfo setWidth(int arg0) {
        this.width = arg0;
        return this;
    }
}
