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
    void i(String type, String content);

    /**
     * error log
     *
     *
     * @param type    log type
     * @param content log content
     */
    void e(String type, String content);
}
