package app.event;

/**
 * EventBus event: a web page asked the app to refresh its home page.
 */
public class RefreshAppPageEvent {
}
