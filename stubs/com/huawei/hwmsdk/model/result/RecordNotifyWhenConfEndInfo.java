// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RecordNotifyWhenConfEndInfo {
    public boolean isCreator;
    public String name;
    public boolean getIsCreator() {
        return isCreator;
    }

    public String getName() {
        return name;
    }
}
