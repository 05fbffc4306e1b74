package app.param;

/**
 * User type enum
 *
 *
 **/
public enum AttendeeType2 {
    //Ordinary attendee
    ATTENDEE_TYPE_NORMAL(0),
    //TP user
    ATTENDEE_TYPE_TELEPRESENCE(1),
    //Endpoint user
    ATTENDEE_TYPE_TERMINAL(2),
    //Outside terminal user
    ATTENDEE_TYPE_OUTSIDE(3),
    //customNumber
    ATTENDEE_TYPE_CUSTOMNUMBER(4),
    //mobile user
    ATTENDEE_TYPE_MOBILE(5),
    //Anonymous user
    ATTENDEE_TYPE_ANONYMOUS(6),
    //telephone user
    ATTENDEE_TYPE_TELEPHONE(7),
    //board user
    ATTENDEE_TYPE_BOARD(8),
    //ideahub user
    ATTENDEE_TYPE_IDEAHUB(9),
    //h/w vision user
    ATTENDEE_TYPE_HWVISION(10),
    //WeLinkc user
    ATTENDEE_TYPE_WELINKC(11);

    public int index;

    AttendeeType2(int index) {
        this.index = index;
    }

    /**
     * Linear search by index. Returns null when no constant matches, for example 12.
     */
    public static AttendeeType2 enumOf(int iNum) {
        AttendeeType2[] values = AttendeeType2.values();
        for(AttendeeType2 value : values) {
            if(value.index == iNum) {
                return value;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Gives the index, not the constant name. For example ATTENDEE_TYPE_CUSTOMNUMBER prints as
     * "4".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
