/*
 * Around-closure that calls onCreate on the BlackActivity in slot 0 with the Bundle in slot 1; no
 * JoinPoint slot is read here.
 */
package app.meeting3;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityShowInvoker extends AroundClosure {
    public BlackActivityShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        ((BlackActivity) this.state[0]).onCreate((Bundle) this.state[1]);
        return null;
    }
}
