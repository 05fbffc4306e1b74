/*
 * Maps a participant role to its integer index, 0 for attendee and 1 for chair, and back.
 */
package app.param;

/**
 * Role of the participant
 */
public enum ConfRole2 {
    CONF_ROLE_ATTENDEE(0), // Attendee
    CONF_ROLE_CHAIRMAN(1);// Chair

    public int index;

    ConfRole2(int index) {
        this.index = index;
    }

    /**
     * An unknown index, such as 2, returns null rather than throwing.
     */
    public static ConfRole2 enumOf(int iNum) {
        ConfRole2[] values = ConfRole2.values();
        for(ConfRole2 value : values) {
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
     * Prints the index, so CONF_ROLE_CHAIRMAN shows as "1" and not as its constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
