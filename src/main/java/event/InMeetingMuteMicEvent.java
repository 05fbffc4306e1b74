package event;

/**
 * Event: the meeting mutes (or unmutes) the local microphone; muteState names the reason, e.g.
 * "showHowlingMuteDialog" when howling was detected.
 */
public class InMeetingMuteMicEvent {
    public final boolean muted;
    public final String muteState;

    public InMeetingMuteMicEvent(boolean muted, String muteState) {
        this.muted = muted;
        this.muteState = muteState;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getMuteState() {
        return muteState;
    }
}
