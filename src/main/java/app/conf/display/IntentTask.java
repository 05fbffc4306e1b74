package app.conf.display;

import android.content.Intent;

import aspect.TaskBase;
import joinpoint.JoinPoint;

public class IntentTask extends TaskBase {
    public IntentTask(Object[] params) {
        super(params);
    }

    /**
     * Reads this.params from construction: presenter, then intent, then join point.
     */
    @Override
    public Object execute(Object[] params) {
        InMeetingPresenter.restoreConfInitData((InMeetingPresenter) this.params[0], (Intent) this.params[1], (JoinPoint) this.params[2]);
        return null;
    }
}
