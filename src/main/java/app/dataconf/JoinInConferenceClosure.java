package app.dataconf;

import app.conference.share.JoinConfParams;

public class JoinInConferenceClosure extends aw.a_2 {
    public JoinInConferenceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // Expects state as DataConfService, JoinConfParams, yv.a_2, in that order; otherwise
        // ClassCastException.
        Object[] state = this.a_5;
        DataConfService.joinInConferenceTask((DataConfService) state[0], (JoinConfParams) state[1], (yv.a_2) state[2]);
        return null;
    }
}
