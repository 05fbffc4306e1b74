package feedback2;

/** Sticky event: the meeting cloud's global (USG) config was set. */
public class UsgConfigEvent {
}
