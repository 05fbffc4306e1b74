/*
 * Log target: each level takes a tag and a message and returns an int.
 */
package task;

public interface LogSink {
    int error(String tag, String message);
    int info(String tag, String message);
    int warn(String tag, String message);
}
