package push;

/** Handed to the push set-up with the conference state handle the app's config carries. */
public interface ConfStateListener {
}
