package app.conf.display;

import aspect.TaskBase;
import joinpoint.JoinPoint;

public class DetachTask extends TaskBase {
    public DetachTask(Object[] params) {
        super(params);
    }

    /**
     * Reads this.params from construction: presenter first, then join point.
     */
    @Override
    public Object execute(Object[] params) {
        InMeetingPresenter.goTransferChairRoute((InMeetingPresenter) this.params[0], (JoinPoint) this.params[1]);
        return null;
    }
}
