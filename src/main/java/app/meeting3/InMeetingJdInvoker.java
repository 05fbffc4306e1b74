/*
 * Around-closure that calls InMeetingActivity.setToolbarVisibilityBody with the activity in slot
 * 0, then an int and a boolean from boxed slots 1 and 2, and the JoinPoint in slot 3.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingJdInvoker extends AroundClosure {
    public InMeetingJdInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        // Conversions turns the boxed state objects back into the primitive int and boolean that
        // the target method takes.
        InMeetingActivity.setToolbarVisibilityBody((InMeetingActivity)this.state[0], Conversions.intValue(this.state[1]), Conversions.booleanValue(this.state[2]), (org.aspectj.lang.JoinPoint)this.state[3]);
        return null;
    }
}
