/*
 * Holds one IM channel's identity, its id and type, together with mutable counters for the latest
 * message id, unread count and mention count. The identity fields are set once in the constructor
 * and null-checked there. equals and hashCode use only the id and type, so updating the counters
 * never changes which entry a hash map or set treats as equal.
 */
package app.im.channel;

import kotlin.jvm.internal.Intrinsics;

public final class CimChannelInfo {
    public final String channelId;
    public final CimChannelType channelType;
    /**
     * Starts at 0 until a setter runs; the counters play no part in equality or toString.
     */
    public long latestMsgId;
    public int unreadCount;
    public int mentionCount;

    public CimChannelInfo(String channelId, CimChannelType channelType) {
        // Throws if either argument is null, so hashCode can call channelId.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        this.channelId = channelId;
        this.channelType = channelType;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final CimChannelType getChannelType() {
        return this.channelType;
    }

    public final long getLatestMsgId() {
        return this.latestMsgId;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    public final int getMentionCount() {
        return this.mentionCount;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CimChannelInfo)) {
            return false;
        } else {
            CimChannelInfo other = (CimChannelInfo)o;
            if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
                return false;
            } else {
                return this.channelType == other.channelType;
            }
        }
    }

    public void setLatestMsgId(long latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setMentionCount(int mentionCount) {
        this.mentionCount = mentionCount;
    }

    public int hashCode() {
        int channelIdHash = this.channelId.hashCode();
        // Combines the two hashes with the usual multiplier of 31 and uses the same fields as
        // equals, so equal objects always hash alike.
        return channelIdHash * 31 + this.channelType.hashCode();
    }

    public String toString() {
        String id = this.channelId;
        return "CIMChannelInfo(channelId=" + id + ", channelType=" + this.channelType + ")";
    }
}
