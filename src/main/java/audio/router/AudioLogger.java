package audio.router;

/**
 * 说明: AudioLogger <br>
 */
public interface AudioLogger {
    /**
     * info log
     *
     *
     * @param type    log type
     * @param content log content
     */
    void info(String type, String content);

    /**
     * error log
     *
     *
     * @param type    log type
     * @param content log content
     */
    void error(String type, String content);
}
