/*
 * Carries the ConfPhase posted on EventBus when a vote notification has a numeric state.
 */
package app.chatlogin;

import app.confinfo.ConfPhase;

public class LoginStateEvent {
    ConfPhase state;

    public LoginStateEvent(ConfPhase state) {
        this.state = state;
    }

    public ConfPhase getState() {
        return state;
    }

}
