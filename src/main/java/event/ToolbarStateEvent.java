package event;

/**
 * Event: the in-meeting toolbar's state. The meeting presenter posts it sticky when the toolbar
 * is shown or hidden; the meeting screen builds one for its tips, subtitles and chat layout.
 * Its readers name each of the three flags in several ways.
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

    public boolean isToolbarShown() {
        return toolbarShowing;
    }

    public boolean isToolbarVisible() {
        return toolbarShowing;
    }

    public boolean isShowToolbar() {
        return toolbarShowing;
    }

    public boolean isShown() {
        return toolbarShowing;
    }

    public boolean isShow() {
        return toolbarShowing;
    }

    public boolean isVisible() {
        return toolbarShowing;
    }

    public boolean isToolbarExpanded() {
        return toolbarExpanded;
    }

    public boolean isSubToolbarVisible() {
        return toolbarExpanded;
    }

    public boolean needsExtraMargin() {
        return toolbarExpanded;
    }

    public boolean hasExtraBottomMargin() {
        return toolbarExpanded;
    }

    public boolean hasNotch() {
        return toolbarExpanded;
    }

    public boolean isAnnoEnabled() {
        return toolbarExpanded;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isLocked() {
        return destroyed;
    }

    public boolean isCollapsed() {
        return destroyed;
    }

    /** The third flag as the multi-share bar hands it on unchanged when it reposts the event. */
    public boolean getSource() {
        return destroyed;
    }
}
