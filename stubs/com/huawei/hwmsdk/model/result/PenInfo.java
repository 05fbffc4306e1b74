// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.PenInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class PenInfo {
    public int color;
    public com.huawei.hwmsdk.enums.PenWidthLevelType widthLevel;
    public PenInfo() {
    }

    public void setColor(int arg0) {
        this.color = arg0;
    }

    public void setStyle(Object arg0) {
    }

    public void setWidth(Object arg0) {
    }

    public void setWidthLevel(com.huawei.hwmsdk.enums.PenWidthLevelType arg0) {
        this.widthLevel = arg0;
    }
}
