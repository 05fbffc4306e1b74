/*
 * Static relay that forwards info and error calls to the AudioLogger given to setLogger; messages
 * are dropped while none is set.
 */
package audio.router;

public final class LogDispatcher {

    public static AudioLogger logger;

    public static void setLogger(AudioLogger logger) {
        LogDispatcher.logger = logger;
    }


    public static void info(String type, String content) {
        // A single read into a local, so a concurrent setLogger(null) can't null it between the
        // check and the call.
        AudioLogger current = logger;
        if (current == null) {
            return;
        }
        current.i(type, content);
    }

    public static void error(String type, String content) {
        AudioLogger current = logger;
        if (current == null) {
            return;
        }
        current.e(type, content);
    }

}
