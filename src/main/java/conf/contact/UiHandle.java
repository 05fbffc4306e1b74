package conf.contact;

/**
 * A handle on the host app's UI that it may hand to ConfUI (setUiHandle); the meeting library
 * keeps it and calls nothing on it yet.
 */
public interface UiHandle {
}
