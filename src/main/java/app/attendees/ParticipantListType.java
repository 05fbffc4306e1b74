/*
 * Enumerates the three attendee list kinds, each with an int code and a text description. enumOf
 * maps a code back by scanning values() and returns null for any code with no match, so 1 gives
 * WAITING_LIST while 3 gives null.
 */
package app.attendees;

/**
 * 与会者列表类型
 */
public enum ParticipantListType {
    // 与会者列表
    MEETING_LIST(0, "会议中列表"),
    // 等候室列表
    WAITING_LIST(1, "等候室列表"),
    // 未入会列表
    UN_JOINED_LIST(2, "未入会列表");

    public final int value;
    public final String description;

    ParticipantListType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static ParticipantListType enumOf(int value) {
        ParticipantListType[] all = values();
        for (ParticipantListType listType : all) {
            if (listType.value == value) {
                return listType;
            }
        }

        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }
}
