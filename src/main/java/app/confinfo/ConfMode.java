/*
 * Conference mode with codes NORMAL 0 and WEBINAR 1. valueOf(int) scans the constants for a
 * matching code and returns NORMAL for any other, so code 5 gives NORMAL, never null.
 */
package app.confinfo;

public enum ConfMode {
    NORMAL(0),
    WEBINAR(1);

    public final int type;

    private ConfMode(int confMode) {
        this.type = confMode;
    }

    public static ConfMode valueOf(int type) {
        ConfMode result = NORMAL;
        ConfMode[] modes = values();
        int length = modes.length;

        for (int index = 0; index < length; ++index) {
            ConfMode mode = modes[index];
            if (mode.type == type) {
                result = mode;
                break;
            }
        }

        return result;
    }

    public int getType() {
        return this.type;
    }
}
