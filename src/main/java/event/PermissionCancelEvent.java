package event;

/**
 * Event: a system-permission dialog was closed, by its cancel button (isGranted true) or by going to
 * the settings (false); code is the request code of the permission asked for.
 */
public class PermissionCancelEvent {
    private final boolean isGranted;
    private final int code;

    public PermissionCancelEvent(boolean isGranted, int code) {
        this.isGranted = isGranted;
        this.code = code;
    }

    public boolean isGranted() {
        return isGranted;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return "isGranted: " + isGranted + ", code: " + code;
    }
}
