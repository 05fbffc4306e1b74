/*
 * AspectJ around closure whose run ignores its arguments, calls
 * UnJoinedAttendeeFragment.onClickBody with the stored fragment, clicked View and join point, and
 * returns null.
 */
package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.UnJoinedAttendeeFragment;

public class UnJoinedAttendeeAction extends org.aspectj.runtime.internal.AroundClosure {
    public UnJoinedAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UnJoinedAttendeeFragment.onClickBody((UnJoinedAttendeeFragment) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
