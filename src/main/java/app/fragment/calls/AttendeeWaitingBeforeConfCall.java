package app.fragment.calls;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingBeforeConfFragment;

public class AttendeeWaitingBeforeConfCall extends a_2 {
    public AttendeeWaitingBeforeConfCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // The argument is unused. Values come from a_5 in the order fragment, view, then the third
        // value, and each is cast to that type.
        AttendeeWaitingBeforeConfFragment.onClickAspect((AttendeeWaitingBeforeConfFragment)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
