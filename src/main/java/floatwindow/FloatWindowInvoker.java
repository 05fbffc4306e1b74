/*
 * AspectJ around closure whose run ignores its arguments and calls FloatWindowView.onClickBody
 * with the view, clicked View and join point from state slots 0, 1 and 2.
 */
package floatwindow;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.floatwindow.FloatWindowView;

import org.aspectj.lang.JoinPoint;

public class FloatWindowInvoker extends AroundClosure {

    public FloatWindowInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FloatWindowView.onClickBody((FloatWindowView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
