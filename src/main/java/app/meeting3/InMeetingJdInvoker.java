package app.meeting3;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingJdInvoker extends a_2 {
    public InMeetingJdInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Four slots: slot 1 goes through b.d and slot 2 through b.b before forwarding.
     */
    @Override
    public Object d(final Object[] array) {
        InMeetingActivity.lambdaSetRemoteControl((InMeetingActivity)this.a_5[0], b.d(this.a_5[1]), b.b(this.a_5[2]), (yv.a_2)this.a_5[3]);
        return null;
    }
}
