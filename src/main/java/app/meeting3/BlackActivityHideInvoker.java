package app.meeting3;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityHideInvoker extends AroundClosure {
    public BlackActivityHideInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Same slots as the show invoker, but calls onCreateAdvice and may throw any Throwable.
     */
    @Override
    public Object run(final Object[] array) throws Throwable {
        BlackActivity.onCreateAdvice((BlackActivity)this.state[0], (Bundle)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
