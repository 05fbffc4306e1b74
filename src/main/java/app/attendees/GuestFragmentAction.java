package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment;

public class GuestFragmentAction extends org.aspectj.runtime.internal.AroundClosure {
    public GuestFragmentAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        // The arguments must be in the order fragment, view, third value to pass the casts.
        GuestFragment.handleClick((GuestFragment) args2[0], (View) args2[1], (org.aspectj.lang.JoinPoint) args2[2]);
        return null;
    }
}
