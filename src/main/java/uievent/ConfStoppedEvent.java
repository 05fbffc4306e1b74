package uievent;

/**
 * Posted on the EventBus when the conference has stopped.
 */
public class ConfStoppedEvent {
}
