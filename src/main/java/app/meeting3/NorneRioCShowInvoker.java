/*
 * Around-closure that calls CloudMenuClickListener.showOpenMenuToast with the listener, the
 * clicked View and the JoinPoint from state slots 0 to 2, then returns null.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.CloudMenuClickListener;

public class NorneRioCShowInvoker extends AroundClosure {
    public NorneRioCShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        CloudMenuClickListener.showOpenMenuToast((CloudMenuClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
