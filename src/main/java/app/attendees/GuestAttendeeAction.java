package app.attendees;

import aw.b;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class GuestAttendeeAction extends aw.a_2 {
    public GuestAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] args2 = this.a_5;
        // The arguments must be in the order fragment, attendee, then a value passed through b.b,
        // then the last value.
        GuestFragment.handleItemClicked((GuestFragment) args2[0], (AttendeeInfo) args2[1], b.b(args2[2]), (yv.a_2) args2[3]);
        return null;
    }
}
