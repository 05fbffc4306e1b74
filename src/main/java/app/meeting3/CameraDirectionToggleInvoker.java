/*
 * Around-closure that replays a click by handing the stored View to the stored
 * CameraDirectionActivity's onClick; the array passed to run is ignored and null is returned.
 */
package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.CameraDirectionActivity;

public class CameraDirectionToggleInvoker extends AroundClosure {
    public CameraDirectionToggleInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 and 1 must hold the activity and the clicked View.
     */
    @Override
    public Object run(final Object[] array) {
        ((CameraDirectionActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
