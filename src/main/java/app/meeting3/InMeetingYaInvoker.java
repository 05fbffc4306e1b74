package app.meeting3;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingYaInvoker extends a_2 {
    public InMeetingYaInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Uses only the activity in slot 0 and the value in slot 1.
     */
    @Override
    public Object d(final Object[] array) {
        InMeetingActivity.clearViews((InMeetingActivity)this.a_5[0], (yv.a_2)this.a_5[1]);
        return null;
    }
}
