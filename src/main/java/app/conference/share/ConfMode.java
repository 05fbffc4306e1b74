package app.conference.share;

/**
 * Who draws annotations on a shared screen: the meeting's own data conference
 * (MEETING_ANNOTATION) or the external host device (EXTERNAL_ANNOTATION, smart rooms).
 */
public enum ConfMode {
    MEETING_ANNOTATION,
    EXTERNAL_ANNOTATION
}
