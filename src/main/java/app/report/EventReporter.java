/*
 * Two static reporting entry points, one taking a tag and one a numeric code, each with a callback
 * and a message. Both bodies are empty, so a call has no effect and never invokes the callback.
 */
package app.report;

import com.privira.base.model.SimpleCallback;

public final class EventReporter {

    public static void reportEvent(
            SimpleCallback simpleCallback,
            String tag,
            String message
    ) {
    }

    public static void reportEventCode(
            SimpleCallback simpleCallback,
            int code,
            String message
    ) {
    }
}
