/*
 * Around-closure that calls onDestroy on the BlackActivity in state slot 0; no other slot is read,
 * and it returns null.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityDismissInvoker extends AroundClosure {
    public BlackActivityDismissInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        ((BlackActivity) this.state[0]).onDestroy();
        return null;
    }
}
