/*
 * The constructor's array must hold a ServiceLinkSpan, a View and a JoinPoint in slots 0 to 2.
 * run() ignores its own argument, passes on any Throwable from handleServiceClick and returns
 * null.
 */
package app.avatar;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that passes its stored arguments to ServiceLinkSpan.handleServiceClick
 *
 */
public class ViewAltActionTask extends AroundClosure {
    public ViewAltActionTask(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] paramArray) throws Throwable {
        ServiceLinkSpan.handleServiceClick((ServiceLinkSpan) this.state[0], (View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);
        return null;
    }
}
