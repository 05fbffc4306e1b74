package event;

/**
 * Event: a result code from the native SDK for the encrypted call; 0 means it is set up.
 */
public class NsdkEvent {
    public final int code;

    public NsdkEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
