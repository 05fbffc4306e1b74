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
        // Arguments are unpacked in fixed order and forwarded to confirmEndConf; the call always
        // returns null.
        Object[] args = this.state;
        EndConfDialogListener.confirmEndConf((EndConfDialogListener) this.state[0], (Dialog) this.state[1], (Button) this.state[2], Conversions.intValue(this.state[3]), (org.aspectj.lang.JoinPoint) this.state[4]);
        return null;
    }
}
