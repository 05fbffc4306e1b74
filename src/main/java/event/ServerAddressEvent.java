package event;

/** Event: the login server address was switched to the Chinese or the international edition. */
public class ServerAddressEvent {
    public final String address;

    public ServerAddressEvent(String address) {
        this.address = address;
    }
}
