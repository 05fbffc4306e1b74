// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.GetSliderResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class GetSliderResultInfo {
    public String shadowImageName;
    public String sliderImageName;
    public int pointY;
    public int getPointY() {
        return pointY;
    }

    public String getShadowImageName() {
        return shadowImageName;
    }

    public String getSliderImageName() {
        return sliderImageName;
    }
}
