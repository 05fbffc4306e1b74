package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

public class RejectShareClickInvocation extends org.aspectj.runtime.internal.AroundClosure {

    public RejectShareClickInvocation(Object[] state) {
        super(state);
    }

    /**
     * Reads back the five slots packed in RejectShareClickListener.onClick; reordering either side
     * breaks the casts.
     */
    @Override
    public Object run(Object[] args) {
        // dialog:button:index
        RejectShareClickListener.onRejectShareClicked((RejectShareClickListener) this.state[0],
                (Dialog) this.state[1], (Button) this.state[2],
                org.aspectj.runtime.internal.Conversions.intValue(this.state[3]), (org.aspectj.lang.JoinPoint) this.state[4]);

        return null;
    }
}
