/*
 * Around-closure that calls PhoneVerifyInputActivity.handleClick with the activity, the clicked
 * View and the JoinPoint from state slots 0 to 2; the array passed to run is unused.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.PhoneVerifyInputActivity;

public class PhoneVerifyInputXInvoker extends AroundClosure {
    public PhoneVerifyInputXInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        PhoneVerifyInputActivity.handleClick((PhoneVerifyInputActivity)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
