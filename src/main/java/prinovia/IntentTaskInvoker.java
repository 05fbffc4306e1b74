package prinovia;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards to InMeetingPresenter.initViews with presenter and Intent taken from
 * elements 0 and 1.
 */
public class IntentTaskInvoker extends AroundClosure {

    public IntentTaskInvoker(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Reads this.state, not the parameter. The call always returns null.
        final Object[] invocationArgs = this.state;
        ((InMeetingPresenter) invocationArgs[0]).initViews((Intent) invocationArgs[1]);
        return null;
    }
}
