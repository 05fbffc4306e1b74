package prinovia;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfDialogActionCall extends AroundClosure {
    public ConfDialogActionCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Arguments are unpacked in fixed order and forwarded to onClick; the call always
        // returns null.
        Object[] args = this.state;
        ((EndConfDialogListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}
