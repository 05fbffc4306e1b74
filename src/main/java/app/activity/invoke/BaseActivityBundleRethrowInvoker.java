/*
 * An AspectJ around-closure that replays BaseActivity.doOnCreateAdvised on the activity, Bundle
 * and join point captured at construction in slots 0, 1 and 2 of state.
 */
package app.activity.invoke;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityBundleRethrowInvoker extends AroundClosure {
    public BaseActivityBundleRethrowInvoker(Object[] args) {
        super(args);
    }

    /**
     * Declaring Throwable lets any exception from the wrapped call propagate out of run.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        BaseActivity.doOnCreateAdvised((BaseActivity)state[0], (Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
