package app.fragment.calls;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.WaitingRoomFragment;

public class WaitingRoomCall extends AroundClosure {
    public WaitingRoomCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Ignores its argument and reads this.state as fragment, view, third value. Always returns null.
        WaitingRoomFragment.onClickBody((WaitingRoomFragment)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
