/*
 * Around-closure that calls MenuClickHandler.onClickBody with the handler in slot 0, the View in
 * slot 1, an int unboxed from slot 2 by Conversions.intValue, and the JoinPoint in slot 3; it
 * returns null.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.activity.MenuClickHandler;

public class WebinarParticipantAShowInvoker extends AroundClosure {
    public WebinarParticipantAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        MenuClickHandler.onClickBody((MenuClickHandler)this.state[0], (View)this.state[1], Conversions.intValue(this.state[2]), (org.aspectj.lang.JoinPoint)this.state[3]);
        return null;
    }
}
