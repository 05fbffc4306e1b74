/*
 * Deprecated app-side conference role with int codes 0 to 3. valueOf(int) scans the constants and
 * falls back to ATTENDEE for any unknown code, so it never returns null; isHostOrCohost compares
 * codes and is true only for HOST and COHOST.
 */
package app.confinfo;

@Deprecated
public enum ParticipantRole {
    ATTENDEE(0),
    HOST(1),
    AUDIENCE(2),
    COHOST(3);

    public final int type;

    private ParticipantRole(int role) {
        this.type = role;
    }

    public static ParticipantRole valueOf(int type) {
        ParticipantRole result = ATTENDEE;
        ParticipantRole[] roles = values();
        int length = roles.length;

        for (int index = 0; index < length; ++index) {
            ParticipantRole role = roles[index];
            if (role.type == type) {
                result = role;
                break;
            }
        }

        return result;
    }

    public int getType() {
        return this.type;
    }

    public boolean isHostOrCohost() {
        return this.type == HOST.getType() || this.type == COHOST.getType();
    }
}
