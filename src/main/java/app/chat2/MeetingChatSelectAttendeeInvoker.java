package app.chat2;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.MeetingChatSelectFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class MeetingChatSelectAttendeeInvoker extends a_2 {
    public MeetingChatSelectAttendeeInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Slot 1 must be an AttendeeInfo, not a View; the casts fail on any other type.
     */
    @Override
    public Object d(Object[] objects) {
        MeetingChatSelectFragment.forwardAttendeeSelected((MeetingChatSelectFragment)this.a_5[0], (AttendeeInfo)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
