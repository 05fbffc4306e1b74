package app.dataconf;

import app.conference.share.JoinConfParams;

public class JoinInConferenceClosure extends org.aspectj.runtime.internal.AroundClosure {
    public JoinInConferenceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects state as DataConfService, JoinConfParams, JoinPoint, in that order; otherwise
        // ClassCastException.
        Object[] state = this.state;
        DataConfService.joinInConferenceTask((DataConfService) state[0], (JoinConfParams) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
