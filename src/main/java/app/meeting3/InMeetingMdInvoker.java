/*
 * Around-closure that calls InMeetingActivity.updateBottomTipsLayoutBody with the activity in slot
 * 0, a boolean from boxed slot 1 via Conversions.booleanValue, and the JoinPoint in slot 2.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingMdInvoker extends AroundClosure {
    public InMeetingMdInvoker(final Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(final Object[] array) {
        InMeetingActivity.updateBottomTipsLayoutBody((InMeetingActivity)this.state[0], Conversions.booleanValue(this.state[1]), (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
