package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.NetworkDetectionActivity;

public class NetworkDetectionShowInvoker extends a_2 {
    public NetworkDetectionShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Forwards the activity, the View and the third value; a mismatched slot throws
     * ClassCastException.
     */
    @Override
    public Object d(final Object[] array) {
        NetworkDetectionActivity.handleClick((NetworkDetectionActivity)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
