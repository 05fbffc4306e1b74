package event;

import app.dialog3.TipsType;

/**
 * Event: the in-meeting top dialog of this tip type is hidden.
 */
public class HideInMeetingTopDialogEvent {
    public final TipsType tipType;

    public HideInMeetingTopDialogEvent(TipsType tipType) {
        this.tipType = tipType;
    }

    public TipsType getTipType() {
        return tipType;
    }
}
