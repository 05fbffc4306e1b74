package event;

/**
 * Event: VideoCache finished downloading the file at url, successfully or not.
 */
public class FileDownloadEvent {
    public final String url;

    public final boolean success;

    public FileDownloadEvent(String url, boolean success) {
        this.url = url;
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }
}
