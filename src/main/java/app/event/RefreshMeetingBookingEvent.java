package app.event;

/**
 * EventBus event: a web page asked the meeting booking screen to refresh.
 */
public class RefreshMeetingBookingEvent {
    public final String data;

    public RefreshMeetingBookingEvent(String data) {
        this.data = data;
    }
}
