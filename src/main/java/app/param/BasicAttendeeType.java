/*
 * Maps the two basic participant types to integer indexes and back, with a lookup that scans every
 * constant.
 */
package app.param;

/**
 * Types of participants
 * 
 * 
 */
public enum BasicAttendeeType {
    //Ordinary attendee
    ATTENDEE_TYPE_NORMAL(0),
    //mobile user
    ATTENDEE_TYPE_MOBILE(5);

    public final int index;

    BasicAttendeeType(int index) {
        this.index = index;
    }

    /**
     * Linear search over values(). An index not listed, such as 3, returns null, so callers must
     * check the result before use.
     */
    public static BasicAttendeeType enumOf(int iNum)
    {
        BasicAttendeeType[] values = BasicAttendeeType.values();
        for(BasicAttendeeType value : values)
        {
            if(value.index == iNum)
            {
                return value;
            }
        }
        return null;
    }

    public int getIndex()
    {
        return index;
    }
}
