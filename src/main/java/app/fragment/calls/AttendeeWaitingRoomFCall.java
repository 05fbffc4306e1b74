package app.fragment.calls;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment;

public class AttendeeWaitingRoomFCall extends a_2 {
    public AttendeeWaitingRoomFCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // The argument is unused. a_5 must hold the listener, the view and the third value in that
        // order. Always returns null.
        AttendeeWaitingRoomFragment.ChatBadgeClickListener.runChatBadgeClick((AttendeeWaitingRoomFragment.ChatBadgeClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
