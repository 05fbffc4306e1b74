/*
 * Closure that proceeds with a dialog click by calling onClick on the NotSupportShareKnownListener
 * held in state[0], passing the dialog, the button and the index unboxed from state[3].
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

public class ProjectionDialogClickInvocation extends org.aspectj.runtime.internal.AroundClosure {

    public ProjectionDialogClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // dialog:button:index
        ((NotSupportShareKnownListener) this.state[0]).onClick(
                (Dialog) this.state[1], (Button) this.state[2],
                org.aspectj.runtime.internal.Conversions.intValue(this.state[3]));

        // Returns null because the wrapped call is void.
        return null;
    }
}
