package prinovia;

import android.app.Dialog;
import android.widget.Button;

import aw.a_2;
import aw.b;

public class ConfDialogCancelCall extends a_2 {
    public ConfDialogCancelCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object d(Object[] objArr) {
        Object[] args = this.a_5;
        // Arguments are unpacked in fixed order and forwarded to confirmShareWarning; the call
        // always returns null.
        ShareWarnDialogListener.confirmShareWarning((ShareWarnDialogListener) args[0], (Dialog) args[1], (Button) args[2], b.d(args[3]), (yv.a_2) args[4]);
        return null;
    }
}
