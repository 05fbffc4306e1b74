/*
 * Replays a ConfRetryClickListener click as an AspectJ around-closure: state holds the listener,
 * dialog, button and boxed int, and run calls onClick with them, ignoring args and returning null.
 */
package app.dialog2;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogActionFour extends AroundClosure {
    public DialogActionFour(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ConfRetryClickListener) state[0]).onClick((Dialog)state[1], (Button)state[2], Conversions.intValue(state[3]));
        return null;
    }
}
