package app.login3;

/**
 * The meeting login's state as LoginStatusCache keeps it, in the order of the SDK's LoginState:
 * not logged in, logging in, logged in (2), logging out.
 */
public enum MeetingLoginState {
    UN_LOGIN,
    LOGINING,
    LOGIN_SUCCESS,
    LOGOUTING
}
