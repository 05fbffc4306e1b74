package com.huawei.imsdk;

import im.message.ChannelAction;

/**
 * One chat channel as ImManager tracks it: whether it is being joined, joined, being left or
 * left, whether it is a real-time-message channel, how many more join reports may be retried,
 * and the newest message ids seen and queried.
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
}
