package app.confevent;

/**
 * Posted on the EventBus when the local user moves into or out of the webinar audience.
 */
public class AudienceListEvent {
    private final boolean audience;

    public AudienceListEvent(boolean audience) {
        this.audience = audience;
    }

    public boolean isAudience() {
        return audience;
    }
}
