package event;

/**
 * Event: the multi-share bar closes its popup (posted when the meeting screen goes to the
 * background or changes layout).
 */
public class HideMultiSharePopEvent {
}
