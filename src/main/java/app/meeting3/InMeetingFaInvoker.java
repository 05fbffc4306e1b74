/*
 * Around-closure that calls InMeetingActivity.initDataBody with the activity in slot 0 and the
 * JoinPoint in slot 1; run declares Throwable, so failures reach the caller.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingFaInvoker extends AroundClosure {
    public InMeetingFaInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) throws Throwable {
        InMeetingActivity.initDataBody((InMeetingActivity)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);
        return null;
    }
}
