package confstate;

/**
 * The meeting screen's own flags for the current conference: the vote bubble and the
 * disconnect-audio tip are shown once each, and whether the screen is minimized. The theme, the
 * bottom tips and the audience count in the tips stay at their defaults (the screen's own theme,
 * bottom tips on, the count on the toolbar) since nothing sets them.
 */
public class ConfInfoCache {
    private static final ConfInfoCache INSTANCE = new ConfInfoCache();

    private boolean voteBubbleShown;

    private boolean disconnectAudioTipShown;

    private boolean minimized;

    public static ConfInfoCache getInstance() {
        return INSTANCE;
    }

    public boolean isVoteBubbleShown() {
        return voteBubbleShown;
    }

    public void setVoteBubbleShown(boolean voteBubbleShown) {
        this.voteBubbleShown = voteBubbleShown;
    }

    public boolean isDisconnectAudioTipShown() {
        return disconnectAudioTipShown;
    }

    public void setDisconnectAudioTipShown(boolean disconnectAudioTipShown) {
        this.disconnectAudioTipShown = disconnectAudioTipShown;
    }

    public boolean isMinimized() {
        return minimized;
    }

    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    /** 0: the meeting screen keeps its own theme. */
    public int getThemeResId() {
        return 0;
    }

    public boolean isBottomTipsDisabled() {
        return false;
    }

    public boolean isShowAudienceCountInTips() {
        return false;
    }
}
