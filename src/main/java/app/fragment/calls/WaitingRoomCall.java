package app.fragment.calls;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.WaitingRoomFragment;

public class WaitingRoomCall extends a_2 {
    public WaitingRoomCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // Ignores its argument and reads a_5 as fragment, view, third value. Always returns null.
        WaitingRoomFragment.handleMainContainerClick((WaitingRoomFragment)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
