package feedback2;

/** Sticky event: the user's consent to the message privacy statement changed. */
public class MsgPrivacyStatusChange {
}
