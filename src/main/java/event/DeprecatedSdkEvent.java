package event;

/**
 * Event (sticky): the SDK in use is deprecated; the meeting screen shows the upgrade hint.
 */
public class DeprecatedSdkEvent {
}
