/*
 * Incoming call handling types with numeric types 0 to 2.
 */
package conference.model;

/**
 * 接听呼叫类型
 */
public enum IncomingCallType {

    HWM_IMCOMING_NORMAL(0, "HWM_IMCOMING_NORMAL"),

    HWM_IMCOMING_AUTO_DECLINE(1, "HWM_IMCOMING_AUTO_DECLINE"),

    HWM_INCOMING_AUTO_ANSWER(2, "HWM_INCOMING_AUTO_ANSWER");

    IncomingCallType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public String description;

    public int type;

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with an int lookup. The loop stops at the
     * first match, and an unmatched value such as 5 returns HWM_IMCOMING_NORMAL.
     */
    public static IncomingCallType valueOf(int value) {
        IncomingCallType incomingCallType = HWM_IMCOMING_NORMAL;
        IncomingCallType[] callTypes = IncomingCallType.values();
        for (IncomingCallType type : callTypes) {
            if (type.type == value) {
                incomingCallType = type;
                break;
            }
        }
        return incomingCallType;
    }

}
