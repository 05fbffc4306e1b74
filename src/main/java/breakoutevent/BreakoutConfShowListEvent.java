package breakoutevent;

/**
 * Event: the breakout room list is shown (true) or closed (false). The bubble menus and the list
 * post it; the in-meeting screen locks or unlocks the screen from it.
 */
public class BreakoutConfShowListEvent {
    public final boolean isShow;

    public BreakoutConfShowListEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
