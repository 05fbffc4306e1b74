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
        ((DataConfService) state[0]).joinInConference((JoinConfParams) state[1]);
        return null;
    }
}
