/*
 * Runnable whose toString puts the log tag supplied by the subclass in front of Object's default
 * string.
 */
package conference.model;

public abstract class LoggableRunnable implements Runnable {
    public abstract String getLogTag();

    @Override
    public String toString() {
        return getLogTag() + ":" + super.toString();
    }
}
