package app.activity.invoke;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.DefaultNavigationListener;

public class BaseActivityCallbackInvoker extends AroundClosure {
    public BaseActivityCallbackInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be a DefaultNavigationListener and state[1] a JoinPoint, or the casts throw
        // ClassCastException.
        Object[] state = this.state;
        DefaultNavigationListener listener = (DefaultNavigationListener)state[0];
        DefaultNavigationListener.handleBackClick(listener, (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
