/*
 * Routes messages to the UI as error logs, info logs or toasts.
 */
package app.auth;

public interface UiMessenger {
    void logError(String message);

    void logInfo(String message);

    void showToast(String message);
}
