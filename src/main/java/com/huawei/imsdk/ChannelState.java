package com.huawei.imsdk;

import im.message.ChannelAction;

/**
 * One chat channel as ImManager tracks it: whether it is being joined, joined, being left or
 * left, whether it is a real-time-message channel, how many more join reports may be retried,
 * the newest message ids seen and queried, and what the chat layer keeps on it: the broadcast
 * and mute flags and its counts of messages received (members) and sent (online).
 */
public class ChannelState {
    public enum Status {
        JOINING,
        JOINED,
        LEAVING,
        LEAVED
    }

    private static final int REPORT_RETRIES = 10;

    private final long channelId;
    private final boolean isRtm;
    private volatile Status status;
    private int retryCount = REPORT_RETRIES;
    private long lastMsgId;
    private long queryMsgId;
    private volatile boolean broadcast;
    private volatile boolean mute;
    private int memberCount;
    private int onlineCount;

    public ChannelState(long channelId, boolean isRtm) {
        this.channelId = channelId;
        this.isRtm = isRtm;
        this.status = Status.JOINING;
    }

    /** A channel first seen through a join or leave report starts in that action's pending state. */
    public ChannelState(long channelId, ChannelAction action) {
        this.channelId = channelId;
        this.isRtm = false;
        this.status = action == ChannelAction.JOIN_CHANNEL ? Status.JOINING : Status.LEAVING;
    }

    public long getChannelId() {
        return channelId;
    }

    public boolean isRtm() {
        return isRtm;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public long getQueryMsgId() {
        return queryMsgId;
    }

    public void setQueryMsgId(long queryMsgId) {
        this.queryMsgId = queryMsgId;
    }

    public boolean isBroadcast() {
        return broadcast;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    /** A real-time-message channel re-queries its messages when joined again. */
    public boolean isFavorite() {
        return isRtm;
    }

    /** A real-time-message channel reports its joins and leaves even with no in-meeting chat strategy. */
    public boolean isHidden() {
        return isRtm;
    }
}
