// Stand-in for the Tencent push (TPNS) SDK's "notification clicked" result.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    String title;
    String content;
    String customContent;
    long actionType;

    public String getCustomContent() {
        return customContent;
    }

    public long getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + ", customContent=" + customContent + ", actionType=" + actionType + "]";
    }
}
