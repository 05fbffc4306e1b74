package events;

/**
 * Posted on the EventBus when the screen-share mask view is attached to (true) or detached from
 * (false) its window.
 */
public class ScreenShareMaskStateEvent {
    public final boolean attached;

    public ScreenShareMaskStateEvent(boolean attached) {
        this.attached = attached;
    }

    public boolean isAttached() {
        return attached;
    }
}
