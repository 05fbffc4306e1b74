package app.auth;

/**
 * Read-only view of an account's name and enabled flag.
 */
public interface AccountInfo {
    String getName();

    boolean isEnabled();
}
