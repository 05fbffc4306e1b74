/*
 * Binds a message to the callback that receives its result, exposing both as public fields and
 * through getters.
 */
package im.message;

public class MessageCallbackPair {
    public ResultCallback callback;
    public BaseMessage message;

    public MessageCallbackPair(BaseMessage message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public BaseMessage getMessage() {
        return message;
    }
}
