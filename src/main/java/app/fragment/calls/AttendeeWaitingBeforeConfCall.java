package app.fragment.calls;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingBeforeConfFragment;

public class AttendeeWaitingBeforeConfCall extends AroundClosure {
    public AttendeeWaitingBeforeConfCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // The argument is unused. Values come from this.state in the order fragment, view, then the third
        // value, and each is cast to that type.
        AttendeeWaitingBeforeConfFragment.onClickBody((AttendeeWaitingBeforeConfFragment)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
