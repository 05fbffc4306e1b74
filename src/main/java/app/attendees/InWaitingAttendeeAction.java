package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.InWaitingAttendeeFragment;

public class InWaitingAttendeeAction extends org.aspectj.runtime.internal.AroundClosure {
    public InWaitingAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        // The stored arguments must be in the order fragment, view, third value. Any other order
        // fails at the casts.
        InWaitingAttendeeFragment.onClickBody((InWaitingAttendeeFragment) args2[0], (View) args2[1], (org.aspectj.lang.JoinPoint) args2[2]);
        return null;
    }
}
