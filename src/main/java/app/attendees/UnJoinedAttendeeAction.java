package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.UnJoinedAttendeeFragment;

public class UnJoinedAttendeeAction extends aw.a_2 {
    public UnJoinedAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] args2 = this.a_5;
        // The stored arguments must be in the order fragment, view, third value. A wrong order
        // fails at the casts.
        UnJoinedAttendeeFragment.dispatchClickAction((UnJoinedAttendeeFragment) args2[0], (View) args2[1], (yv.a_2) args2[2]);
        return null;
    }
}
