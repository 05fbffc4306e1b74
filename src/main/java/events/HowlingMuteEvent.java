package events;

/**
 * Posted on the EventBus when the device mutes the microphone on howling.
 */
public class HowlingMuteEvent {
    public final boolean muted;

    public HowlingMuteEvent(boolean muted) {
        this.muted = muted;
    }
}
