package conf.contact;

/**
 * The host's hook on the meeting's screen share: whether a share may start now, and word when one
 * has started or stopped (ShareHelperImpl asks and tells on start, ShareObserver on stop).
 */
public interface ShareStateHolder {
    boolean isAvailable();

    void onStarted();

    void onStopped();
}
