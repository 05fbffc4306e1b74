/*
 * An AspectJ around-closure that calls onCreate with the stored Bundle directly on the stored
 * HCBaseActivity; the join point held in state is never read, and run returns null.
 */
package app.activity.invoke;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityBundleRethrowInvoker extends AroundClosure {
    public HCActivityBundleRethrowInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ((HCBaseActivity)state[0]).onCreate((Bundle)state[1]);
        return null;
    }
}
