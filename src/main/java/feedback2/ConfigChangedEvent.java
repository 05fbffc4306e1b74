package feedback2;

/** Sticky event: the meeting cloud's configuration changed and the app's copy of it was updated. */
public class ConfigChangedEvent {
}
