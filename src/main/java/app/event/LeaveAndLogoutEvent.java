package app.event;

/**
 * Event (sticky): the user left the conference with "leave and log out"; the log-out follows once
 * a subscriber takes it.
 */
public class LeaveAndLogoutEvent {
}
