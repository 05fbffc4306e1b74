package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.IntBoxer;
import aspect.TaskBase;
import joinpoint.JoinPoint;

public class ConfirmDialogTaskA extends TaskBase {
    public ConfirmDialogTaskA(Object[] params) {
        super(params);
    }

    /**
     * Reads this.params captured at construction, in fixed order: listener, dialog, button, int
     * value, join point. A different order fails the casts.
     */
    @Override
    public Object execute(Object[] params) {
        ConfRecordHelperImpl.DismissDialogClickListener.onDialogButtonClicked((ConfRecordHelperImpl.DismissDialogClickListener) this.params[0], (Dialog) this.params[1], (Button) this.params[2], IntBoxer.toInt(this.params[3]), (JoinPoint) this.params[4]);
        return null;
    }
}
