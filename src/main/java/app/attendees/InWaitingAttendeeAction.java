/*
 * AspectJ around closure that ignores its run arguments, hands its three stored entries (fragment,
 * clicked View, join point) to InWaitingAttendeeFragment.onClickBody, and returns null.
 */
package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.InWaitingAttendeeFragment;

public class InWaitingAttendeeAction extends org.aspectj.runtime.internal.AroundClosure {
    public InWaitingAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InWaitingAttendeeFragment.onClickBody((InWaitingAttendeeFragment) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
