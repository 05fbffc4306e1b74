/*
 * Around-closure that calls CloudMenuClickListener.onClickWithTrace with the listener, View and
 * JoinPoint from state slots 0 to 2.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.CloudMenuClickListener;

public class NorneRioCHideInvoker extends AroundClosure {
    public NorneRioCHideInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) throws Throwable {
        // run declares Throwable, so anything onClickWithTrace throws reaches the caller.
        CloudMenuClickListener.onClickWithTrace((CloudMenuClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
