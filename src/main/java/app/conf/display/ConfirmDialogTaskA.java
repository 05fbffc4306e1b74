package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ConfirmDialogTaskA extends AroundClosure {
    public ConfirmDialogTaskA(Object[] params) {
        super(params);
    }

    /**
     * Reads this.state captured at construction, in fixed order: listener, dialog, button, int
     * value, join point. A different order fails the casts.
     */
    @Override
    public Object run(Object[] params) {
        ((DismissDialogClickListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}
