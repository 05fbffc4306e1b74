package event;

/**
 * Event: the home page should switch to the given tab (posted when the meeting screen sends the
 * user to the contacts).
 */
public class NavigateEvent {
    public enum Tab {
        CONTACT
    }

    public final Tab tab;

    public NavigateEvent(Tab tab) {
        this.tab = tab;
    }

    public Tab getTab() {
        return tab;
    }
}
