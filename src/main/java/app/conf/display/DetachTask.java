package app.conf.display;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DetachTask extends AroundClosure {
    public DetachTask(Object[] params) {
        super(params);
    }

    /**
     * Reads this.state from construction: presenter first, then join point.
     */
    @Override
    public Object run(Object[] params) {
        ((InMeetingPresenter) this.state[0]).goRouterTransferChairParticipant();
        return null;
    }
}
