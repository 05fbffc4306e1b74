/*
 * An AspectJ around-closure that hands the activity and join point stored at construction to the
 * static BaseActivity.doOnDestroy when run, then returns null.
 */
package app.activity.invoke;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityFinishInvoker extends AroundClosure {
    public BaseActivityFinishInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be a BaseActivity and state[1] a JoinPoint.
        Object[] state = this.state;
        // The array passed to run is not consulted.
        BaseActivity.doOnDestroy((BaseActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
