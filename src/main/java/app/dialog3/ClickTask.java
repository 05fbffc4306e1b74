/*
 * Around-closure that ButtonClickListener hands to the click advice; proceeding runs handleClick.
 */
package app.dialog3;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickTask extends AroundClosure {

    public ClickTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array captured at construction, in the order listener, view, join point,
        // and ignores the args passed to run.
        Object[] argsObj = this.state;
        ButtonClickListener.handleClick((ButtonClickListener)argsObj[0], (View)argsObj[1], (JoinPoint) argsObj[2]);
        return null;
    }
}
