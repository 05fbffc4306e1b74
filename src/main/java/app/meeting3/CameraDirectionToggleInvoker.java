package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.CameraDirectionActivity;

public class CameraDirectionToggleInvoker extends a_2 {
    public CameraDirectionToggleInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 to 2 must hold the activity, the clicked View and the third value.
     */
    @Override
    public Object d(final Object[] array) {
        CameraDirectionActivity.handleClick((CameraDirectionActivity)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
