package prinovia;

import android.content.Intent;

import aw.a_2;

/**
 * Forwards to InMeetingPresenter.handleInitViews with presenter, Intent and yv.a_2 taken from
 * elements 0 to 2.
 */
public class IntentTaskInvoker extends a_2 {

    public IntentTaskInvoker(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object d(Object[] arguments) {
        // Reads a_5, not the parameter. The call always returns null.
        final Object[] invocationArgs = this.a_5;
        InMeetingPresenter.handleInitViews(
                (InMeetingPresenter) invocationArgs[0],
                (Intent) invocationArgs[1],
                (yv.a_2) invocationArgs[2]);
        return null;
    }
}
