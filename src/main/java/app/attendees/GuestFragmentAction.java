/*
 * AspectJ around closure that ignores its run arguments, passes its three stored entries
 * (fragment, clicked View, join point) to GuestFragment.handleClick, and returns null.
 */
package app.attendees;

import android.view.View;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment;

public class GuestFragmentAction extends org.aspectj.runtime.internal.AroundClosure {
    public GuestFragmentAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GuestFragment.handleClick((GuestFragment) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
