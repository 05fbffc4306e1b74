package app.callback;

/**
 * The outcome a ResultCallback receives in one object. Nothing in the app reads a member of it
 * yet, so it holds none.
 */
public class CallbackResult {
}
