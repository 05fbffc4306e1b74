package app.auth;

/**
 * Read-only view of an account's name and enabled flag.
 */
public interface AccountInfo {
    String getName();

    boolean isEnabled();

    /** Whether the server's certificate is verified at login and join. */
    boolean isVerifyServer();

    /** The CA certificate file the server is verified against; null for none. */
    String getCertPath();

    /** The folder whose *.pem certificates the IM login verifies against; null or empty for none. */
    String getAppFilePath();
}
