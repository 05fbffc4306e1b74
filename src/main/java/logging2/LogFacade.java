/*
 * Static entry point that forwards messages at six levels to one TagLogger, tagged with this
 * class's simple name. When the shared contextTag is non-empty, it goes in brackets before each
 * message, so context "c1" and "joined" gives "[c1]joined".
 */
package logging2;

public final class LogFacade {

    /**
     * A StringBuffer lets the context be changed in place by any thread while the final reference
     * stays fixed. An empty buffer means no prefix.
     */
    public static final StringBuffer contextTag = new StringBuffer("");

    public final static TagLogger logger;

    static {
        String name = LogFacade.class.getSimpleName();
        logger = new TagLogger(name);
    }

    /**
     * The prefix is read again on every call, so changes to contextTag affect the very next
     * message.
     */
    public static void verbose(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.verbose(msg);
    }

    public static void debug(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.debug(msg);
    }

    public static void info(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.info(msg);
    }

    public static void warn(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.warn(msg);
    }

    public static void error(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.error(msg);
    }

    public static void fatal(String msg) {
        if (contextTag != null && contextTag.length() != 0) {
            msg = "[" + contextTag.toString() + "]" + msg;
        }
        logger.fatal(msg);
    }
}
