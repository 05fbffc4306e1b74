package app.chat2;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.WaitingRoomChatSelectFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class WaitingRoomChatSelectAttendeeInvoker extends a_2 {
    public WaitingRoomChatSelectAttendeeInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Slot 1 carries the selected AttendeeInfo; the slot order matches the meeting chat select
     * invoker.
     */
    @Override
    public Object d(Object[] objects) {
        WaitingRoomChatSelectFragment.forwardAttendeeSelected((WaitingRoomChatSelectFragment)this.a_5[0], (AttendeeInfo)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
