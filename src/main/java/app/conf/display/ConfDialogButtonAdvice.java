/*
 * AspectJ around-closure: when the click aspect proceeds, it unpacks the listener, dialog and
 * button, unboxes the index, and calls CancelCloudRequestClickListener.onClick with them.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfDialogButtonAdvice extends AroundClosure {
    public ConfDialogButtonAdvice(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        ((CancelCloudRequestClickListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2], Conversions.intValue(this.state[3]));
        return null;
    }
}
