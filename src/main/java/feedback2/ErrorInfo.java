package feedback2;

/**
 * The event an SDK handle receives for an error (EventListener.onError); no caller reads a member of it.
 */
public class ErrorInfo {
}
