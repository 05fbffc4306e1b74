package app.attendees;

import android.app.Dialog;
import android.widget.Button;

import aw.b;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment.RenameCancelListener;

public class GuestDialogButtonAction extends aw.a_2 {
    public GuestDialogButtonAction(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] args2 = this.a_5;
        // Five positional arguments. The fourth goes through b.d. The others must match the casts
        // in order.
        RenameCancelListener.handleCancel((RenameCancelListener) args2[0], (Dialog) args2[1], (Button) args2[2], b.d(args2[3]), (yv.a_2) args2[4]);
        return null;
    }
}
