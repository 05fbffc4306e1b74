package app.share;

/**
 * Posted (sticky) on the EventBus when the local user's role switches while sharing or projecting.
 */
public class ConfRoleSwitchEvent {
}
