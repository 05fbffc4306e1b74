package app.event;

/**
 * Event: what the user did on a one-to-one call's screen (hang up, or accept with audio or video);
 * the call screens post it and the in-meeting presenter acts on it.
 */
public enum CallActionType {
    TYPE_HANG_UP,
    TYPE_ACCEPT_AUDIO,
    TYPE_ACCEPT_VIDEO
}
