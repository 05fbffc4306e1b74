package app.param;

import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;

/**
 * Turns an attendee the app invites to a new conference (AttendeeInfo) into the SDK's attendee: its
 * name, number (also for SMS), nickname as the display alias, remark as the extended field, the chair
 * as host and everyone else as attendee, invited when the conference starts.
 */
public class AttendeeInfoMapper {

    /** Null for a null attendee or one with neither name nor number. */
    public AttendeeBaseInfo map(AttendeeInfo info) {
        if (info == null || (info.name == null && info.phone == null)) {
            return null;
        }
        AttendeeBaseInfo attendee = new AttendeeBaseInfo();
        attendee.setName(info.name);
        attendee.setNumber(info.phone);
        attendee.setSms(info.phone);
        attendee.setAliasCN(info.nickname);
        attendee.setExtendedField(info.remark);
        attendee.setRole(ConfRole2.enumOf(info.role) == ConfRole2.CONF_ROLE_CHAIRMAN
                ? ConfRole.ROLE_HOST : ConfRole.ROLE_ATTENDEE);
        AttendeeType type = AttendeeType.enumOf(info.attendeeType);
        attendee.setType(type != null ? type : AttendeeType.ATTENDEE_TYPE_NORMAL);
        attendee.setIsMute(false);
        attendee.setIsSelf(false);
        attendee.setIsAutoInvite(true);
        return attendee;
    }
}
