/*
 * Base holder for a single ConfEventType, set and read through a mutable field that starts null.
 */
package app.conference.share;

public class EventHolder {

    public ConfEventType event;

    public ConfEventType getEvent() {
        return event;
    }

    public void setEvent(ConfEventType event) {
        this.event = event;
    }
}
