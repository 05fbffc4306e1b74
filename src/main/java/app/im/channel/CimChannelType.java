/*
 * Lists the IM channel kinds, each holding a fixed descriptor string read through desc or getDesc;
 * WAITING_ROOM_DYNAMIC is written in upper case, unlike the others.
 */
package app.im.channel;

public enum CimChannelType {
    MEETING_CHANNEL("meeting"),
    BREAKOUT_MEETING_CHANNEL("breakoutMeeting"),
    WAITING_ROOM_CHANNEL("waitingRoom"),
    WAITING_ROOM_DYNAMIC_CHANNEL("WAITING_ROOM_DYNAMIC"),
    BROADCAST_CHANNEL("broadcast"),
    UNKNOWN_CHANNEL("unknown");

    public final String desc;

    private CimChannelType(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }
}
