package event;

/**
 * Event: the experience conference's video address changed.
 */
public class VideoUrlChangedEvent {
}
