package dispatch;

/**
 * Answer of the native TUP service: the message or notify id and its JSON text.
 */
public interface Callback {

    void onCallback(int id, String json);
}
