package app.meeting3;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingFaInvoker extends a_2 {
    public InMeetingFaInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Uses two slots only, and the target call may throw any Throwable.
     */
    @Override
    public Object d(final Object[] array) throws Throwable {
        InMeetingActivity.registerCallbacks((InMeetingActivity)this.a_5[0], (yv.a_2)this.a_5[1]);
        return null;
    }
}
