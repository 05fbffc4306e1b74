package event;

/** Event: the contact list changed (action "reloadContactList" asks for a reload); id tells one request from another. */
public class ContactListEvent {
    public final String action;
    public final int id;
    public final Object data;

    public ContactListEvent(String action, int id, Object data) {
        this.action = action;
        this.id = id;
        this.data = data;
    }
}
