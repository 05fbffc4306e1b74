/*
 * An AspectJ around-closure that holds an activity, its saved-state Bundle and a join point, and
 * replays the static BaseActivity.doOnCreate helper on them when run, always returning null.
 */
package app.activity.invoke;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityBundleInvoker extends AroundClosure {
    public BaseActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be a BaseActivity, state[1] a Bundle and state[2] a JoinPoint.
        Object[] state = this.state;
        BaseActivity activity = (BaseActivity)state[0];
        BaseActivity.doOnCreate(activity, (Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        // run ignores its own args parameter and reads only the array handed to the constructor.
        return null;
    }
}
