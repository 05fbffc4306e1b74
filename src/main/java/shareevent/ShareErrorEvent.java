package shareevent;

/**
 * Posted on the EventBus when a share fails.
 */
public class ShareErrorEvent {
    public final boolean error;

    public ShareErrorEvent(boolean error) {
        this.error = error;
    }
}
