/*
 * AspectJ around-closure that ignores run's argument and calls onClick on the SwindleOkListener in
 * state[0], passing the Dialog, Button and unboxed int stored at indices 1 to 3.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogButtonTask extends AroundClosure
{
    public DialogButtonTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] param = this.state;

        ((SwindleOkListener) param[0]).onClick((Dialog)param[1], (Button)param[2], Conversions.intValue(param[3]));

        return null;
    }
}
