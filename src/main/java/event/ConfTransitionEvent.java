package event;

/**
 * Event (sticky): the tip to show once the meeting screen is back after moving between the main
 * conference and a breakout room. type 10000 is shown as a toast, any other as a top tip with the
 * title.
 */
public class ConfTransitionEvent {
    public final String title;

    public final String content;

    public final int type;

    public ConfTransitionEvent(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public ConfTransitionEvent(String content, int type) {
        this(null, content, type);
    }

    public ConfTransitionEvent(String content) {
        this(null, content, 0);
    }
}
