package event;

/**
 * Event: the in-meeting toolbar's state. The meeting presenter posts it sticky when the toolbar
 * is shown or hidden; the meeting screen builds one for its tips, subtitles and chat layout.
 */
public class ToolbarStateEvent {
    private boolean toolbarShowing;

    private boolean toolbarExpanded;

    private boolean destroyed;

    public ToolbarStateEvent() {
    }

    public ToolbarStateEvent(boolean isHidden, boolean isExpanded, boolean isDestroyed) {
        this.toolbarShowing = !isHidden;
        this.toolbarExpanded = isExpanded;
        this.destroyed = isDestroyed;
    }

    public void setToolbarShowing(boolean toolbarShowing) {
        this.toolbarShowing = toolbarShowing;
    }

    public void setToolbarExpanded(boolean toolbarExpanded) {
        this.toolbarExpanded = toolbarExpanded;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    public boolean isToolbarShowing() {
        return toolbarShowing;
    }

    public boolean isToolbarExpanded() {
        return toolbarExpanded;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
