package event;

/**
 * Event (sticky): a join failed with this SDK error code; the conference screen posts it when the
 * user closes the join-failed dialog.
 */
public class SdkErrorEvent {
    public final int errorCode;

    public SdkErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
