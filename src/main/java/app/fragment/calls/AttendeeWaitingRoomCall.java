package app.fragment.calls;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment;

public class AttendeeWaitingRoomCall extends AroundClosure {
    public AttendeeWaitingRoomCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Ignores its argument. this.state must hold the fragment, the view and the third value in that
        // order.
        AttendeeWaitingRoomFragment.onClick_aroundBody0((AttendeeWaitingRoomFragment)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
