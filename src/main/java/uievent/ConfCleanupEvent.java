package uievent;

/**
 * Posted on the EventBus when a conference's state is cleaned up after it ends.
 */
public class ConfCleanupEvent {
}
