/*
 * Around-closure that calls MenuClickListener.handleClick with the listener in slot 0, the View in
 * slot 1, an int unboxed from slot 2 by Conversions.intValue, and the JoinPoint in slot 3.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.activity.MenuClickListener;

public class ParticipantAShowInvoker extends AroundClosure {
    public ParticipantAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        MenuClickListener.handleClick((MenuClickListener)this.state[0], (View)this.state[1], Conversions.intValue(this.state[2]), (org.aspectj.lang.JoinPoint)this.state[3]);
        return null;
    }
}
