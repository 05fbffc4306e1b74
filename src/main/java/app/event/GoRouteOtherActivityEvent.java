package app.event;

/**
 * Event: the meeting page is to close and route elsewhere because the conference ended with the
 * given SDK error code.
 */
public class GoRouteOtherActivityEvent {
    public final int errorCode;

    public GoRouteOtherActivityEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
