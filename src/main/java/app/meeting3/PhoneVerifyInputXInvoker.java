package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.PhoneVerifyInputActivity;

public class PhoneVerifyInputXInvoker extends a_2 {
    public PhoneVerifyInputXInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 to 2 must hold the activity, the View and the third value, in that order.
     */
    @Override
    public Object d(final Object[] array) {
        PhoneVerifyInputActivity.handleVerificationTimeClick((PhoneVerifyInputActivity)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
