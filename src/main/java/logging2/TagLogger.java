/*
 * Binds a fixed tag to LogBuilder's level entry points. Each call builds one entry with the tag,
 * appends the text and commits it at once.
 */
package logging2;

public final class TagLogger {
    public String tag;

    public TagLogger(String tagValue) {
        tag = tagValue;
    }

    public void verbose(String value) {
        LogBuilder.verbose(tag).append(value).commit();
    }

    public void debug(String value) {
        LogBuilder.debug(tag).append(value).commit();
    }

    public void info(String value) {
        LogBuilder.info(tag).append(value).commit();
    }

    public void warn(String value) {
        LogBuilder.warn(tag).append(value).commit();
    }

    public void error(String value) {
        LogBuilder.error(tag).append(value).commit();
    }

    public void fatal(String value) {
        LogBuilder.fatal(tag).append(value).commit();
    }

}
