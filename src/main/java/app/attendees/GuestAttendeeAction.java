/*
 * AspectJ around closure whose run ignores its arguments and passes the stored state (fragment,
 * clicked AttendeeInfo, a boolean unboxed via Conversions, join point) to
 * GuestFragment.handleItemClick, then returns null.
 */
package app.attendees;

import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class GuestAttendeeAction extends org.aspectj.runtime.internal.AroundClosure {
    public GuestAttendeeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GuestFragment.handleItemClick((GuestFragment) state[0], (AttendeeInfo) state[1], Conversions.booleanValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
