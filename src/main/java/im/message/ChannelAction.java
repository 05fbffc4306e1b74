/*
 * Maps a byte id to a channel action: getAction scans every constant and returns the first whose
 * id matches, so an unknown byte such as 5 yields IGNORE_CHANNEL (-1).
 */
package im.message;

/**
 * 频道动作
 */
public enum ChannelAction {
    /**
     * 加入
     */
    JOIN_CHANNEL((byte) 0),

    /**
     * 离开
     */
    LEAVE_CHANNEL((byte) 1),

    IGNORE_CHANNEL((byte) -1);

    public byte id;

    ChannelAction(byte id) {
        this.id = id;
    }

    public static ChannelAction getAction(byte actionID) {
        ChannelAction[] actions = ChannelAction.values();
        for (int i = 0; i < actions.length; i++) {
            if (actions[i].getId() == actionID) {
                return actions[i];
            }
        }
        return IGNORE_CHANNEL;
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }
}
