/*
 * Wraps the channel map obtained once from the ImManager singleton, keyed by link id, and offers
 * lookups and in-place updates of ChannelState entries. Creation goes through ImManager, which is
 * given the forceCreate flag, and the broadcast flag is set on the returned channel afterwards.
 * release clears everything through ImManager. Updates do nothing, and the boolean queries return
 * false, when the link id has no entry.
 */
package app.channels;

import java.util.Map;

import com.huawei.imsdk.ChannelState;
import com.huawei.imsdk.ImManager;

public final class ChannelRegistry {

    public final Map<Long, ChannelState> channels;

    public ChannelRegistry() {
        this.channels = ImManager.getInstance().getChannelMapValue();
    }

    public final ChannelState createChannel(long linkId, boolean forceCreate,
        boolean broadcastFlag) {
        ChannelState channel = ImManager.getInstance().createChannel(linkId, forceCreate);
        channel.setBroadcast(broadcastFlag);
        return channel;
    }

    /**
     * Unlike setMute, this also tolerates a null channel map.
     */
    public final void setMuteIfPresent(long linkId, boolean mute) {
        if (channels != null) {
            ChannelState channel = channels.get(linkId);
            if (channel != null) {
                channel.setMute(mute);
            }
        }
    }

    public final void setMute(long linkId, boolean mute) {
        ChannelState channel = channels.get(linkId);
        if (channel != null) {
            channel.setMute(mute);
        }
    }

    /**
     * Adds a signed delta to the stored member count, so a negative delta lowers it; 10 members
     * with a delta of -2 leaves 8.
     */
    public final void addMembers(long linkId, int deltaMembers) {
        ChannelState channel = channels.get(linkId);
        if (channel != null) {
            channel.setMemberCount(channel.getMemberCount() + deltaMembers);
        }
    }

    /**
     * The same delta rule applies to the online count: 4 online plus 1 gives 5.
     */
    public final void addOnlineCount(long linkId, int deltaOnline) {
        ChannelState channel = channels.get(linkId);
        if (channel != null) {
            channel.setOnlineCount(channel.getOnlineCount() + deltaOnline);
        }
    }

    public final ChannelState getChannel(long linkId) {
        return channels.get(linkId);
    }

    public final boolean isFavorite(long linkId) {
        boolean favorite = false;
        Boolean value;
        if (channels != null) {
            ChannelState channel = channels.get(linkId);
            // A missing channel and a null isFavorite value both fall through to the false
            // default.
            value = channel != null ? channel.isFavorite() : null;
            if (value != null) {
                favorite = value;
            }
        }
        return favorite;
    }

    public final boolean isJoined(long linkId) {
        boolean joined = false;
        if (channels != null) {
            ChannelState channel = channels.get(linkId);
            ChannelState.Status status = channel != null ? channel.getStatus() : null;
            // Only the JOINED status counts; any other status, a missing channel or a null map
            // yields false.
            if (status == ChannelState.Status.JOINED) {
                joined = true;
            }
        }

        boolean result;
        result = joined;
        return result;
    }

    public final boolean isHidden(long linkId) {
        boolean hidden = false;
        Boolean value;
        if (channels != null) {
            ChannelState channel = channels.get(linkId);
            value = channel != null ? channel.isHidden() : null;
            if (value != null) {
                hidden = value;
            }
        }
        return hidden;
    }

    public final void release() {
        ImManager.getInstance().clearAll();
    }
}
