package app.fragment.calls;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.ChatContainerClickListener;

public class AttendeeWaitingRoomECall extends AroundClosure {
    public AttendeeWaitingRoomECall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // The argument is unused. this.state must hold the listener, the view and the third value in that
        // order, or the casts fail.
        ChatContainerClickListener.onClick_aroundBody0((ChatContainerClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
