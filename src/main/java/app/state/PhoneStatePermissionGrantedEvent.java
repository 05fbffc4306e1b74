package app.state;

/** Event: the phone-state permission was granted when the app asked for it. */
public class PhoneStatePermissionGrantedEvent {
}
