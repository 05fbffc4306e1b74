/*
 * Around-closure that calls NorneRioActivity.handleClick with the activity, the clicked View and
 * the JoinPoint from state slots 0 to 2, then returns null.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.NorneRioActivity;

public class NorneRioYInvoker extends AroundClosure {
    public NorneRioYInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        NorneRioActivity.handleClick((NorneRioActivity)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
