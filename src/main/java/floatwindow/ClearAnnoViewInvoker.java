package floatwindow;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.floatwindow.ClearAnnoView;

import org.aspectj.lang.JoinPoint;

/**
 * Closure that calls ClearAnnoView.handleClick. Its state must hold the view, the clicked View and
 * the join point, in that order.
 */
public class ClearAnnoViewInvoker extends AroundClosure {

    public ClearAnnoViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClearAnnoView.handleClick((ClearAnnoView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
