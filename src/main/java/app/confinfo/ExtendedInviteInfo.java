/*
 * Adds an extra string to InviteInfo. toSummary builds a new ParticipantModel from extra, email,
 * number, remark and name, and leaves out phone, displayName and status.
 */
package app.confinfo;

import androidx.annotation.NonNull;

public class ExtendedInviteInfo extends InviteInfo {
    public String extra;
    @NonNull
    public ParticipantModel toSummary(){
        ParticipantModel attendee = new ParticipantModel();
        attendee.setExtendedField(getExtra()).setEmail(getEmail())
                .setNumber(getNumber()).setRemark(getRemark()).setName(getName());
        return attendee;
    }

    public ExtendedInviteInfo(@NonNull String name) {
        super(name);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
