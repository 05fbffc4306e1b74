package app.attendees;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.attendeeslist.RenameCancelListener;

public class GuestDialogButtonAction extends org.aspectj.runtime.internal.AroundClosure {
    public GuestDialogButtonAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        // Five positional arguments. The fourth goes through b.d. The others must match the casts
        // in order.
        RenameCancelListener.handleCancel((RenameCancelListener) args2[0], (Dialog) args2[1], (Button) args2[2], Conversions.intValue(args2[3]), (org.aspectj.lang.JoinPoint) args2[4]);
        return null;
    }
}
