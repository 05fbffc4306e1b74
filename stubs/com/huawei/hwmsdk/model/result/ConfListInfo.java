// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfListInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfListInfo {
    public java.util.List<ConfListItem> confListItem;
    public java.util.List<ConfListItem> getConfListItem() {
        return confListItem;
    }
}
