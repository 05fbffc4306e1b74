/*
 * Wraps error, info and warning logging so that calls only reach the shared ServiceVerifyLog when
 * the log library was found at startup. The single INSTANCE probes the classpath once in its
 * constructor and caches the result in libraryPresent. When the library is absent, every logging
 * method silently does nothing.
 */
package app.servicelog;

import com.huawei.appgallery.log.LogAdaptor;

public class OptionalLogger {
    public static final OptionalLogger INSTANCE = new OptionalLogger();

    /**
     * Set once by the constructor. Each logging method reads it to decide whether to touch the
     * library types.
     */
    public boolean libraryPresent;

    private OptionalLogger() {
        // Logging is only done when the log library is on the classpath
        try {
            // Probes by class name so a missing library surfaces as ClassNotFoundException, which
            // is caught to set the flag false instead of failing.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            libraryPresent = true;
        } catch (ClassNotFoundException e) {
            libraryPresent = false;
        }
    }

    /**
     * Forwards to the adaptor's error method only when the probe succeeded. Otherwise the tag and
     * message are dropped.
     */
    public void logError(String tag, String message) {
        if (libraryPresent) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, message);
        }
    }

    public void logErrorWithCause(String tag, String message, Throwable cause) {
        if (libraryPresent) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, message, cause);
        }
    }

    public void logInfo(String tag, String message) {
        if (libraryPresent) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).i(tag, message);
        }
    }

    public void logWarn(String tag, String message) {
        if (libraryPresent) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).w(tag, message);
        }
    }
}
