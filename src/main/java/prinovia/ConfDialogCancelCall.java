package prinovia;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfDialogCancelCall extends AroundClosure {
    public ConfDialogCancelCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] args = this.state;
        // Arguments are unpacked in fixed order and forwarded to onClick; the call
        // always returns null.
        ((ShareWarnDialogListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}
