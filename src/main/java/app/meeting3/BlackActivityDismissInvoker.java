package app.meeting3;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityDismissInvoker extends a_2 {
    public BlackActivityDismissInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Uses only two slots: the activity in slot 0 and the extra value in slot 1.
     */
    @Override
    public Object d(final Object[] array) {
        BlackActivity.onDestroyBody((BlackActivity)this.a_5[0], (yv.a_2)this.a_5[1]);
        return null;
    }
}
