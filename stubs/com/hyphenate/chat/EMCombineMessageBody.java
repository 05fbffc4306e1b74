// Stand-in for the Hyphenate IM SDK's EMCombineMessageBody: several messages forwarded as one.
package com.hyphenate.chat;

public class EMCombineMessageBody extends EMMessageBody {
    private String title;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
