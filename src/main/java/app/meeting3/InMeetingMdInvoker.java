package app.meeting3;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

public class InMeetingMdInvoker extends a_2 {
    public InMeetingMdInvoker(final Object[] objects) {
        super(objects);
    }

    /**
     * Slot 1 goes through b.b rather than a cast; three slots in total.
     */
    @Override
    public Object d(final Object[] array) {
        InMeetingActivity.lambdaUpdateBottomLayout((InMeetingActivity)this.a_5[0], b.b(this.a_5[1]), (yv.a_2)this.a_5[2]);
        return null;
    }
}
