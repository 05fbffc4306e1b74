package event;

/**
 * Event: this device's screen share started or stopped.
 */
public class LocalScreenShareEvent {
    public enum ShareState {
        START, STOP
    }

    public final ShareState shareState;

    public LocalScreenShareEvent(ShareState shareState) {
        this.shareState = shareState;
    }

    public ShareState getShareState() {
        return shareState;
    }
}
