// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ChannelRtmRefreshNotify (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ChannelRtmRefreshNotify extends com.huawei.imsdk.msg.BaseMsg {
    public long channelId;
    public long latestMsgId;
}
