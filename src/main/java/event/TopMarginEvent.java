package event;

/**
 * Event (sticky): the conference tips' top margin in pixels.
 */
public class TopMarginEvent {
    public final int marginTop;

    public TopMarginEvent(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginTop() {
        return marginTop;
    }
}
