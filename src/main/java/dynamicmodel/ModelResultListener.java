package dynamicmodel;

/**
 * Called on the download thread, only after a model installs successfully.
 */
public interface ModelResultListener {
    /**
     * Model is download ready
     * @param key model name
     */
    void onModelReady(String key);
}
