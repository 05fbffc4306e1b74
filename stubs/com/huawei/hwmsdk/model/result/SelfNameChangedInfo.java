// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SelfNameChangedInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SelfNameChangedInfo {
    public String name;
    public boolean isChangedByOther;
    public boolean getIsChangedByOther() {
        return isChangedByOther;
    }

    public String getName() {
        return name;
    }
}
