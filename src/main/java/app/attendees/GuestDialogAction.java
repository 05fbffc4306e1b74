/*
 * AspectJ around closure whose run ignores its arguments and calls
 * RenameConfirmListener.handleConfirm with the five stored state entries: listener, dialog,
 * button, an int unboxed by Conversions, and the join point. It returns null.
 */
package app.attendees;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.attendeeslist.RenameConfirmListener;

public class GuestDialogAction extends org.aspectj.runtime.internal.AroundClosure {
    public GuestDialogAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenameConfirmListener.handleConfirm((RenameConfirmListener) state[0], (Dialog) state[1], (Button) state[2], Conversions.intValue(state[3]), (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
