package event;

/**
 * Event (sticky): the user is invited to share. needConfirm says whether the meeting screen asks
 * first or starts sharing at once (the invite was already accepted elsewhere).
 */
public class InviteShareStateEvent {
    public final boolean invited;
    public final boolean needConfirm;

    public InviteShareStateEvent(boolean invited, boolean needConfirm) {
        this.invited = invited;
        this.needConfirm = needConfirm;
    }

    public boolean isInvited() {
        return invited;
    }

    public boolean needConfirm() {
        return needConfirm;
    }
}
