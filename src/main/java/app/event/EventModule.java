package app.event;

/**
 * The tracking module an SDK tracking event belongs to; its id goes into UtilSpecialParam.setEventId.
 */
public enum EventModule {
    UI(1),
    BIZ_API(2),
    OPEN_API(3),
    ACTION_COUNTER(4),
    FUNTION_INTERRUPT(5);

    private final int eventId;

    EventModule(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
