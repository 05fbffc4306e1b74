package app.attendees;

import android.app.Dialog;
import android.widget.Button;

import aw.b;

import com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment.RenameConfirmListener;

public class GuestDialogAction extends aw.a_2 {
    public GuestDialogAction(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] args2 = this.a_5;
        // Five positional arguments. The fourth goes through b.d rather than a cast. The others
        // must match the casts in order.
        RenameConfirmListener.handleConfirm((RenameConfirmListener) args2[0], (Dialog) args2[1], (Button) args2[2], b.d(args2[3]), (yv.a_2) args2[4]);
        return null;
    }
}
