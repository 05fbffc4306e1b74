package app.listener;

/** The app's handler of the conference's sharing statistics; the SDK config keeps it. */
public interface ConfShareListener {
}
