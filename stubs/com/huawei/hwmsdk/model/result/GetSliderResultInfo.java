// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.GetSliderResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class GetSliderResultInfo {
    public CharSequence shadowImageName;
    public CharSequence sliderImageName;
    public int pointY;
    public int getPointY() {
        return pointY;
    }

    public CharSequence getShadowImageName() {
        return shadowImageName;
    }

    public CharSequence getSliderImageName() {
        return sliderImageName;
    }
}
