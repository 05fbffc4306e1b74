package app.conf.display;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IntentTaskB extends AroundClosure {
    public IntentTaskB(Object[] params) {
        super(params);
    }

    /**
     * Reads this.state from construction: presenter, then intent, then join point.
     */
    @Override
    public Object run(Object[] params) {
        ((InMeetingPresenter) this.state[0]).startConfInitData((Intent) this.state[1]);
        return null;
    }
}
