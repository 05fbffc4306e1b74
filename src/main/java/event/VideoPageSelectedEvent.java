package event;

/**
 * Event: the meeting screen's video pager moved to this page.
 */
public class VideoPageSelectedEvent {
    public final int pageIndex;

    public VideoPageSelectedEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
