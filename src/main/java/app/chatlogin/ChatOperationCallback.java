/*
 * Reports a named chat operation's outcome: an error code and description, or a typed result.
 */
package app.chatlogin;

public interface ChatOperationCallback {
    void onFailure(String operation, int errorCode, String errorDesc);

    <T> void onSuccess(String operation, T result);
}
