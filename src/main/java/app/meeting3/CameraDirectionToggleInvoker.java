package app.meeting3;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.CameraDirectionActivity;

public class CameraDirectionToggleInvoker extends AroundClosure {
    public CameraDirectionToggleInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 to 2 must hold the activity, the clicked View and the third value.
     */
    @Override
    public Object run(final Object[] array) {
        CameraDirectionActivity.handleClick((CameraDirectionActivity)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
