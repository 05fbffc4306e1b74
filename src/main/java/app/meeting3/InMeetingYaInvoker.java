/*
 * Around-closure that calls InMeetingActivity.clearBody with the activity in state slot 0 and the
 * JoinPoint in slot 1, then returns null.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingYaInvoker extends AroundClosure {
    public InMeetingYaInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        InMeetingActivity.clearBody((InMeetingActivity)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);
        return null;
    }
}
