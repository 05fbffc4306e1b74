package app.listener;

/** Receives the conference's event reports (small JSON texts) that the SDK passes to the app. */
public interface ConfEventListener {
    default void onConfEventInfoNotify(String event) {
    }
}
