// Stand-in for the meeting IM SDK class com.huawei.imsdk.Channel (not served by any registry); members are those the app calls.
package com.huawei.imsdk;

public class Channel {
    public static Object ChannelStatus;

    public int getMemberCount() {
        return 0;
    }

    public int getOnlineCount() {
        return 0;
    }

    public Object getStatus() {
        return null;
    }

    public boolean isFavorite() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public void setBroadcast(boolean arg0) {
    }

    public void setMemberCount(Object arg0) {
    }

    public void setMute(boolean arg0) {
    }

    public void setOnlineCount(Object arg0) {
    }
}
