package app.im.channel;

import kotlin.collections.CollectionsKt;

import app.log3.CrashReporter;

import com.huawei.hwmsdk.model.result.LatestChatMessageInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes the same CimChannelInfo objects by channel id and by channel type. createChannel,
 * removeChannel and clearChannels change both maps together.
 */
public final class CimChannelManager {
    public static final Companion Companion = new Companion();
    public static final String TAG = CimChannelManager.class.getSimpleName();

    public final ConcurrentMap<String, CimChannelInfo> channelInfos;
    public final ConcurrentMap<CimChannelType, CimChannelInfo> channelInfosByType;

    public CimChannelManager() {
        this.channelInfos = new ConcurrentHashMap<>();
        this.channelInfosByType = new ConcurrentHashMap<>();
    }

    public void clearChannels() {
        CrashReporter.reportInfo(TAG, " clearChannelInfo");
        this.channelInfos.clear();
        this.channelInfosByType.clear();
    }

    /**
     * The first registration of an id wins. A repeated id is only logged, and the stored type is
     * left unchanged.
     */
    public void createChannel(String channelId, CimChannelType channelType) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        if (this.channelInfos.containsKey(channelId)) {
            CimChannelInfo channelInfo = this.channelInfos.get(channelId);
            CrashReporter.reportNotice(TAG, " ChannelInfo has created, channelId=" + (channelInfo != null ? channelInfo.getChannelId() : null) + ", CIMChannelType=" + (channelInfo != null ? channelInfo.getChannelType() : null));
        } else {
            CrashReporter.reportInfo(TAG, " create ChannelInfo, channelId=" + channelId + ", CIMChannelType=" + channelType);
            CimChannelInfo channelInfo = new CimChannelInfo(channelId, channelType);
            this.channelInfos.put(channelId, channelInfo);
            this.channelInfosByType.put(channelType, channelInfo);
        }

    }

    /**
     * When the type has no channel, the id falls back to a non-null string. ConcurrentHashMap
     * rejects null keys, so remove(null) would throw.
     */
    public void removeChannel(CimChannelType channelType) {
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        CimChannelInfo channelInfo = this.channelInfosByType.get(channelType);
        String channelId = channelInfo != null ? channelInfo.getChannelId() : null;
        if (channelId == null) {
            channelId = "";
        }
        this.channelInfos.remove(channelId);
        this.channelInfosByType.remove(channelType);
    }

    /**
     * Only channels already created through createChannel record a latest id. An unknown id is
     * logged and no entry is added.
     */
    public void setLatestMsgId(LatestChatMessageInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        CimChannelInfo channelInfo;
        CrashReporter.reportInfo(TAG, " setChannelLatestMsgId channelId=" + info.getChannelId());
        channelInfo = channelInfos.get(info.getChannelId());
        if (channelInfo != null) {
            channelInfo.setLatestMsgId(info.getLatestMsgId());
        } else {
            CrashReporter.reportWarning(TAG, " not subscribe channel, channelId=" + info.getChannelId());
        }

    }

    /**
     * Adds to the existing count without clamping, so a negative count lowers it. Unknown ids are
     * ignored. The same rules apply to addMention.
     */
    public void addUnread(String channelId, int count) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        CimChannelInfo channelInfo = this.channelInfos.get(channelId);
        if (channelInfo != null) {
            channelInfo.setUnreadCount(channelInfo.getUnreadCount() + count);
        }

    }

    public void addMention(String channelId, int count) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        CimChannelInfo channelInfo = this.channelInfos.get(channelId);
        if (channelInfo != null) {
            channelInfo.setMentionCount(channelInfo.getMentionCount() + count);
        }

    }

    /**
     * Returns an empty string rather than null when no channel of that type exists.
     */
    public String getChannelIdByType(CimChannelType meetingChannel) {
        Intrinsics.checkNotNullParameter(meetingChannel, "meetingChannel");
        CimChannelInfo channelInfo = this.channelInfosByType.get(meetingChannel);
        String channelId = channelInfo != null ? channelInfo.getChannelId() : null;
        return channelId == null ? "" : channelId;
    }

    public List<String> getChannelIds() {
        return CollectionsKt.toList(this.channelInfos.keySet());
    }

    /**
     * Returns 0 for an unknown channel. A known channel whose latest id was never set also returns
     * 0, so the two cases look the same.
     */
    public long getLatestMsgId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        CimChannelInfo channelInfo = this.channelInfos.get(channelId);
        return channelInfo != null ? channelInfo.getLatestMsgId() : 0L;
    }

    /**
     * Returns the live map itself. Changes made through it by a caller alter the manager's state
     * directly.
     */
    public Map<String, CimChannelInfo> getChannelInfoMap() {
        return this.channelInfos;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
