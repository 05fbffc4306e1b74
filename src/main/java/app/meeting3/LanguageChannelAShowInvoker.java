/*
 * Around-closure that calls OriginClickListener.handleClick with the listener, the clicked View
 * and the JoinPoint from state slots 0 to 2; the array passed to run is unused.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.OriginClickListener;

public class LanguageChannelAShowInvoker extends AroundClosure {
    public LanguageChannelAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        OriginClickListener.handleClick((OriginClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
