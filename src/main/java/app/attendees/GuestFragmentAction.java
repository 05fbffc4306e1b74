package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment;

public class GuestFragmentAction extends aw.a_2 {
    public GuestFragmentAction(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] args2 = this.a_5;
        // The arguments must be in the order fragment, view, third value to pass the casts.
        GuestFragment.handleClick((GuestFragment) args2[0], (View) args2[1], (yv.a_2) args2[2]);
        return null;
    }
}
