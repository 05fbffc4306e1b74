// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RecordAbility (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RecordAbility {
    public boolean isPauseEnable;
    public boolean isStopEnable;
    public RecordAbility() {
    }

    public boolean getIsPauseEnable() {
        return isPauseEnable;
    }

    public boolean getIsStopEnable() {
        return isStopEnable;
    }

    public void setIsPauseEnable(boolean arg0) {
        this.isPauseEnable = arg0;
    }

    public void setIsStopEnable(boolean arg0) {
        this.isStopEnable = arg0;
    }
}
