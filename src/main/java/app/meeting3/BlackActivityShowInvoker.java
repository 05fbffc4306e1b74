package app.meeting3;

import android.os.Bundle;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityShowInvoker extends a_2 {
    public BlackActivityShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Forwards the activity and its saved Bundle from slots 0 and 1, then slot 2.
     */
    @Override
    public Object d(final Object[] array) {
        BlackActivity.onCreateBody((BlackActivity)this.a_5[0], (Bundle)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
