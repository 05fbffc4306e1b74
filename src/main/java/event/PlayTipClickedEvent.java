package event;

/**
 * Event: the experience conference's video player tip was tapped.
 */
public class PlayTipClickedEvent {
}
