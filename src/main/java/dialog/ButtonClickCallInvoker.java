/*
 * Around-closure holding a button click's listener, view and join point. run unpacks them in that
 * order and calls ButtonClickListener.performClick.
 */
package dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ButtonClickCallInvoker extends AroundClosure {

    public ButtonClickCallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ButtonClickListener.performClick((ButtonClickListener) state[0],
                (View) state[1],
                      (JoinPoint) state[2]);
        return null;
    }
}
