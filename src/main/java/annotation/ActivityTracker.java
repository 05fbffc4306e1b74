package annotation;

import conference.annotation.AnnotationBase;

/**
 * Listener of the auxiliary-stream conference instance: it is told each engine message with its
 * parsed payload (AuxManager).
 */
public interface ActivityTracker {
    void confMsgNotify(ChatMessageRequest confMsg, AnnotationBase confExtendMsg);
}
