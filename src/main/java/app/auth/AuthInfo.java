package app.auth;

/** The authentication details PushConfig carries for the push set-up. */
public class AuthInfo {
}
