package event;

/** Event: the app handed a new external invitee list (ConfUIConfig.getItemList holds it). */
public class ExternalInviteeUpdateEvent {
}
