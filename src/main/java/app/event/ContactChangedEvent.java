package app.event;

/** Event: the stored contacts changed (a contact saved, or the external contacts reloaded). */
public class ContactChangedEvent {
}
