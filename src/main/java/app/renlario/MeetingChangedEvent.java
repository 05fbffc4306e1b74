package app.renlario;

/**
 * Posted on the EventBus when a call or conference starts, ends or changes, so meeting lists reload.
 */
public class MeetingChangedEvent {
}
