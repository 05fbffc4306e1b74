/*
 * Closure given to the click advice; run ignores its argument, unpacks listener, view and join
 * point from the state array in the order OnSingleClickListener.onClick built it, and calls
 * dispatchClick.
 */
package app.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleClickInvocation extends AroundClosure {
    public SingleClickInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        OnSingleClickListener.dispatchClick((OnSingleClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;

    }
}
