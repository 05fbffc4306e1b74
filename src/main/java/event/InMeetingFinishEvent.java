package event;

/**
 * Event: the in-meeting screen finishes. finishAndRouteOthers true keeps the task for the screen
 * that takes over (the conference transition screen posts it so).
 */
public class InMeetingFinishEvent {
    public final boolean finishAndRouteOthers;

    public InMeetingFinishEvent(boolean finishAndRouteOthers) {
        this.finishAndRouteOthers = finishAndRouteOthers;
    }
}
