package contact.adapter.handler;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;


import com.huawei.contact.adapter.RootClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click advice.
 */
public class ContactSearchItemAInvokeC extends AroundClosure {
    public ContactSearchItemAInvokeC(Object[] objArr) {
        super(objArr);
    }

    @Override // aw.TaskBase
    public Object run(Object[] objArr) throws Throwable {
        RootClickListener.onClickAroundAdvice((RootClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
