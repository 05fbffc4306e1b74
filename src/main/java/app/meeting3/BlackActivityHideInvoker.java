package app.meeting3;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityHideInvoker extends AroundClosure {
    public BlackActivityHideInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Same slots as the show invoker, and also runs onCreate; it may throw any Throwable.
     */
    @Override
    public Object run(final Object[] array) throws Throwable {
        ((BlackActivity) this.state[0]).onCreate((Bundle) this.state[1]);
        return null;
    }
}
