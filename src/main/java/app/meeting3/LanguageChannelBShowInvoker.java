/*
 * Around-closure that calls SpeakingClickListener.handleClick with the listener, the clicked View
 * and the JoinPoint from state slots 0 to 2; the array passed to run is unused.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.SpeakingClickListener;

public class LanguageChannelBShowInvoker extends AroundClosure {
    public LanguageChannelBShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        SpeakingClickListener.handleClick((SpeakingClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
