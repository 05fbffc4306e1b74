package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

public class ProjectionDialogClickInvocation extends aw.a_2 {

    public ProjectionDialogClickInvocation(Object[] state) {
        super(state);
    }

    /**
     * Dispatches to NotSupportShareKnownListener; slots must be listener, dialog, button, index,
     * join point.
     */
    @Override
    public Object d(Object[] args) {
        // dialog:button:index
        NotSupportShareKnownListener.onNotSupportShareKnownClicked((NotSupportShareKnownListener) this.a_5[0],
                (Dialog) this.a_5[1], (Button) this.a_5[2],
                aw.b.d(this.a_5[3]), (yv.a_2) this.a_5[4]);

        return null;
    }
}
