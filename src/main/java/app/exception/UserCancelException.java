package app.exception;

/**
 * Thrown from a download's progress callback when the user cancelled it, so the failure handler
 * can tell a cancel from an error.
 */
public class UserCancelException extends Exception {
    public UserCancelException(String message) {
        super(message);
    }
}
