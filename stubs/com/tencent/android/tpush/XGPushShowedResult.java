// Stand-in for the Tencent push (TPNS) SDK's "notification shown" result.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    String title;
    String content;
    String customContent;
    int pushChannel;

    public String getTitle() {
        return title;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
