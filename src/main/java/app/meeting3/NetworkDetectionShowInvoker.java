/*
 * Around-closure that calls onClick directly on the NetworkDetectionActivity in slot 0 with the
 * View in slot 1; no JoinPoint is read.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.NetworkDetectionActivity;

public class NetworkDetectionShowInvoker extends AroundClosure {
    public NetworkDetectionShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    @Override
    public Object run(final Object[] array) {
        ((NetworkDetectionActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
