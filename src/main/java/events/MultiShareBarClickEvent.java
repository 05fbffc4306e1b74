package events;

/** Event: the multi-share bar was tapped; its tip bubble closes before the sharer list opens. */
public class MultiShareBarClickEvent {
}
